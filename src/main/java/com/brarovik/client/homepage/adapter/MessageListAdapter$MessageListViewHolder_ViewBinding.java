/*
 * Looks up the five views of a message list row by id and stores them in a MessageListViewHolder.
 * unbind() clears them again. target is kept so that unbind() knows which holder to clear.
 */
package com.brarovik.client.homepage.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MessageListAdapter$MessageListViewHolder_ViewBinding<T extends MessageListAdapter.MessageListViewHolder>
    implements Unbinder {
  protected T target;

  /**
   * A missing id or a view of the wrong type raises an error here, with the quoted field name in
   * the message.
   */
  @UiThread
  public MessageListAdapter$MessageListViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'mContent'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.tv_message_date, "field 'mDate'", TextView.class);
    target.mMessageItem = Utils.findRequiredViewAsType(source, R.id.ll_message_item, "field 'mMessageItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIcon = null;
    target.mTitle = null;
    target.mContent = null;
    target.mDate = null;
    target.mMessageItem = null;

    this.target = null;
  }
}
