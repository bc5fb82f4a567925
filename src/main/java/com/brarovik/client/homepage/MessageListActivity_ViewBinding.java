/*
 * Binds MessageListActivity's title, clear text and message list views by id. Clicks on the
 * right-title text go to clear() through ButterKnife's DebouncingOnClickListener, which ignores
 * repeat clicks in quick succession. unbind runs the base unbind, nulls the fields, then detaches
 * that listener.
 */
package com.brarovik.client.homepage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.brarovik.client.view.MessageRecyclerView;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the click listener and then drop this reference.
   */
  private View rightTextView;

  @UiThread
  public MessageListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'clear'");
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecycleView'", MessageRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mRightText = null;
    target.mRecycleView = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
