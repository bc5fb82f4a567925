/*
 * Connects GrabsheetHallActivity's view fields and click handlers to its layout, and undoes this
 * on unbind. The constructor looks up each required view, assigns the five view fields, and gives
 * five clickable views a debounced listener. The refresh view calls click(), and the building,
 * date, address and "all" views call Click with the tapped view. Those clickable views are kept in
 * fields so unbind can remove their listeners before nulling them and the target's fields; a
 * second unbind throws IllegalStateException.
 */
package com.brarovik.client.myrepair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class GrabsheetHallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GrabsheetHallActivity target;

  private View view2131231162;

  private View view2131231203;

  private View view2131231179;

  private View view2131231180;

  private View view2131231183;

  @UiThread
  public GrabsheetHallActivity_ViewBinding(GrabsheetHallActivity target) {
    // Searches from the activity window's decor view, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabsheetHallActivity_ViewBinding(final GrabsheetHallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another class; the
    // quoted text names the field in that error.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_grabsheet_list, "field 'recyclerView'", RecyclerView.class);
    target.buildingName = Utils.findRequiredViewAsType(source, R.id.tv_building_name, "field 'buildingName'", TextView.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'nodate'", LinearLayout.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'error'", LinearLayout.class);
    // The local view is reused for each clickable view in turn; the field on the next line keeps
    // it for unbind.
    view = Utils.findRequiredView(source, R.id.re_flush, "method 'click'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_selectBuild, "method 'Click'");
    view2131231203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so Click can branch on its id.
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_date_select, "method 'Click'");
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addr, "method 'Click'");
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'Click'");
    view2131231180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabsheetHallActivity target = this.target;
    // Checking target first makes a second call fail at once instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
    target.buildingName = null;
    target.nodate = null;
    target.error = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the activity.
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131231203.setOnClickListener(null);
    view2131231203 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
  }
}
