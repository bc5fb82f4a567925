/*
 * Connects a ToGrantActivity to its layout. Three display fields are looked up and assigned, and
 * each of five clickable views gets a debouncing listener that passes the tapped view to
 * target.click, which chooses the action by id. The clickable views are kept in fields so unbind
 * can remove their listeners and drop every reference. unbind may run only once.
 */
package com.brarovik.client.videosurveillace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class ToGrantActivity_ViewBinding implements Unbinder {
  private ToGrantActivity target;

  /**
   * Each holds one clickable view so unbind can detach the listener set on it.
   */
  private View view2131231205;
  private View view2131231204;
  private View view2131231207;
  private View view2131231188;
  private View view2131231487;

  @UiThread
  public ToGrantActivity_ViewBinding(ToGrantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToGrantActivity_ViewBinding(final ToGrantActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.videoname = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'videoname'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'username'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selectpeople, "method 'click'");
    view2131231205 = view;
    // DebouncingOnClickListener is the library's wrapper that filters rapid repeat clicks before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selectUser, "method 'click'");
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_strateTime, "method 'click'");
    view2131231207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_endTime, "method 'click'");
    view2131231188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'click'");
    view2131231487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ToGrantActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.videoname = null;
    target.username = null;

    // Removing each listener and then nulling the field means no view keeps a listener that points
    // back at the activity after unbind.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231207.setOnClickListener(null);
    view2131231207 = null;
    view2131231188.setOnClickListener(null);
    view2131231188 = null;
    view2131231487.setOnClickListener(null);
    view2131231487 = null;
  }
}
