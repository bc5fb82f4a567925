/*
 * Connects MonitorDetailActivity's annotated fields and its onClick method to the views of a
 * layout. The constructor finds each id in the source view, casts it to the field's type and
 * assigns it. For the six clickable ids it also keeps the view in a field and attaches a listener
 * that forwards to onClick. unbind undoes this by clearing the activity's fields and detaching
 * every listener, and it may run only once for each binding.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MonitorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * undone.
   */
  private MonitorDetailActivity target;

  /**
   * The clicked views are kept in these fields only so that unbind can remove their listeners.
   */
  private View view2131230923;

  private View view2131231435;

  private View view2131231494;

  private View view2131231417;

  private View view2131231382;

  private View view2131230904;

  @UiThread
  public MonitorDetailActivity_ViewBinding(MonitorDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorDetailActivity_ViewBinding(final MonitorDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is absent, so the layout
    // must contain every bound view.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'favoriteIv' and method 'onClick'");
    target.favoriteIv = Utils.castView(view, R.id.iv_favorite, "field 'favoriteIv'", ImageView.class);
    view2131230923 = view;
    // Each listener extends the library's debouncing base class and then calls onClick with the
    // clicked view, and onClick switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    target.offlineLl = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'offlineLl'", LinearLayout.class);
    target.noVideoLl = Utils.findRequiredViewAsType(source, R.id.ll_noVideo, "field 'noVideoLl'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_normal, "field 'normalTv' and method 'onClick'");
    target.normalTv = Utils.castView(view, R.id.tv_normal, "field 'normalTv'", TextView.class);
    view2131231435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temp, "field 'tempTv' and method 'onClick'");
    target.tempTv = Utils.castView(view, R.id.tv_temp, "field 'tempTv'", TextView.class);
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "field 'logTv' and method 'onClick'");
    target.logTv = Utils.castView(view, R.id.tv_log, "field 'logTv'", TextView.class);
    view2131231417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high, "field 'highTv' and method 'onClick'");
    target.highTv = Utils.castView(view, R.id.tv_high, "field 'highTv'", TextView.class);
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back has no field, only a listener, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorDetailActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteIv = null;
    target.surfaceView = null;
    target.offlineLl = null;
    target.noVideoLl = null;
    target.nameTv = null;
    target.normalTv = null;
    target.tempTv = null;
    target.logTv = null;
    target.highTv = null;

    // Removing the listeners drops their hold on the activity, which each one captured through the
    // final target parameter.
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131231435.setOnClickListener(null);
    view2131231435 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231417.setOnClickListener(null);
    view2131231417 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
  }
}
