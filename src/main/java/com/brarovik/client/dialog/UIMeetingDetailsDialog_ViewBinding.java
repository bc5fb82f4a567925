/*
 * Binds the nine view fields of the meeting-details dialog and attaches a single click handler, on
 * the dismiss area, that calls click(). The dismiss area is not a field; its view is kept only so
 * unbind can remove its listener. unbind clears all nine fields and that listener, and a second
 * call throws. Any required view missing from the layout, or of the wrong type, makes construction
 * throw with the quoted field or method name in the message.
 */
package com.brarovik.client.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.MarqueeTextView;

public class UIMeetingDetailsDialog_ViewBinding implements Unbinder {
  private UIMeetingDetailsDialog target;

  private View view2131231021;

  @UiThread
  public UIMeetingDetailsDialog_ViewBinding(UIMeetingDetailsDialog target) {
    // The decor view is the lookup root, so every id in the dialog's layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIMeetingDetailsDialog_ViewBinding(final UIMeetingDetailsDialog target, View source) {
    this.target = target;

    View view;
    // An untyped lookup, because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.v, "field 'view'");
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'linearLayout'", LinearLayout.class);
    target.linUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'linUser'", LinearLayout.class);
    target.meetingName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'meetingName'", TextView.class);
    target.statusImage = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'statusImage'", ImageView.class);
    // Cast to the app's marquee text view; a view of another type with this id fails here.
    target.hyName = Utils.findRequiredViewAsType(source, R.id.tv_items, "field 'hyName'", MarqueeTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.orderUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'orderUserPhoto'", ImageView.class);
    target.orderUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'orderUserName'", TextView.class);
    // The listener is a DebouncingOnClickListener, which suppresses rapid repeat taps on the
    // dismiss area.
    view = Utils.findRequiredView(source, R.id.ll_dismis, "method 'click'");
    view2131231021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UIMeetingDetailsDialog target = this.target;
    // The target is cleared before the fields, so a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.linearLayout = null;
    target.linUser = null;
    target.meetingName = null;
    target.statusImage = null;
    target.hyName = null;
    target.time = null;
    target.orderUserPhoto = null;
    target.orderUserName = null;

    // Removing the listener drops its reference to the dialog.
    view2131231021.setOnClickListener(null);
    view2131231021 = null;
  }
}
