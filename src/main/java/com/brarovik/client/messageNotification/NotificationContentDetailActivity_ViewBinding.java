/*
 * Looks up the detail activity's toolbar and three text views by id and assigns them to its
 * fields. unbind sets those fields back to null and refuses a second call. No listeners are
 * attached, so there is nothing else to undo.
 */
package com.brarovik.client.messageNotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class NotificationContentDetailActivity_ViewBinding implements Unbinder {
  private NotificationContentDetailActivity target;

  @UiThread
  public NotificationContentDetailActivity_ViewBinding(NotificationContentDetailActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationContentDetailActivity_ViewBinding(NotificationContentDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted member, if the id is missing or the view has another
    // type, so a layout change fails at bind time instead of as a later null.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationContentDetailActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.title = null;
    target.date = null;
    target.content = null;
  }
}
