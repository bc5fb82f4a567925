/*
 * Puts the room booking screen's toolbar into ReserveMeetingRoomActivity's customToolBar field and
 * clears it on unbind; no click handlers are attached here.
 */
package com.brarovik.client.mymeeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class ReserveMeetingRoomActivity_ViewBinding implements Unbinder {
  private ReserveMeetingRoomActivity target;

  @UiThread
  public ReserveMeetingRoomActivity_ViewBinding(ReserveMeetingRoomActivity target) {
    // Lookups use the decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveMeetingRoomActivity_ViewBinding(ReserveMeetingRoomActivity target, View source) {
    this.target = target;

    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveMeetingRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means unbind already ran, so a second call throws rather than clearing twice.
    this.target = null;

    target.customToolBar = null;
  }
}
