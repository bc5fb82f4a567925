/*
 * Connects VideoSurveillaceActivity to its layout with Butter Knife. The constructor looks up six
 * views into the activity's fields and puts debounced click listeners on two row containers, both
 * forwarding to the activity's click method. unbind later undoes all of it. The constructor needs
 * the layout already inflated, and unbind may run only once.
 */
package com.brarovik.client.videosurveillace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class VideoSurveillaceActivity_ViewBinding implements Unbinder {
  private VideoSurveillaceActivity target;

  /**
   * Kept only so unbind can remove the listener from the ll_left view; the field below does the
   * same for ll_right.
   */
  private View view2131231037;

  private View view2131231069;

  @UiThread
  public VideoSurveillaceActivity_ViewBinding(VideoSurveillaceActivity target) {
    // With only the activity given, the window's decor view is the search root, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSurveillaceActivity_ViewBinding(final VideoSurveillaceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source tree. The typed lookups
    // also throw if the view is of another class. The quoted string names the field in that error.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'viewPager'", ViewPager.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.tv_tableleft, "field 'titleLeft'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.tv_tableright, "field 'titleRight'", TextView.class);
    target.leftPostoin = Utils.findRequiredView(source, R.id.v_tableleft_postion, "field 'leftPostoin'");
    target.rightPostoin = Utils.findRequiredView(source, R.id.v_tableright_postion, "field 'rightPostoin'");
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'click'");
    view2131231037 = view;
    // Both listeners call the same click method with the tapped view, so the activity tells left
    // from right by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'click'");
    view2131231069 = view;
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
    VideoSurveillaceActivity target = this.target;
    // A second unbind fails here, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.viewPager = null;
    target.titleLeft = null;
    target.titleRight = null;
    target.leftPostoin = null;
    target.rightPostoin = null;

    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
  }
}
