/*
 * Looks up the views MyMeetingActivity needs from a root view, stores them in the activity's
 * fields, and attaches click listeners that forward to the activity's onClick or click methods.
 * Every view given a listener is also kept in one of the view fields here. Some of those views
 * have no activity field (btn_Agenda, tv_Reserve, btn_reserveroom, tv_ok, tv_cancle, ll_dis), so
 * without these fields they would be unreachable when listeners are removed. The constructor runs
 * once, after the activity's content is in place; unbind may run at most once afterwards.
 */
package com.brarovik.client.mymeeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.WrapContentRecyclerView;

public class MyMeetingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a sign that it was
   * already called.
   */
  private MyMeetingActivity target;

  /**
   * Each view field below holds a view that received a click listener, kept only so unbind can
   * remove that listener again.
   */
  private View view2131296917;

  private View view2131296877;

  private View view2131296882;

  private View view2131296883;

  private View view2131296884;

  private View view2131296885;

  private View view2131296916;

  private View view2131296901;

  private View view2131296331;

  private View view2131296912;

  private View view2131296329;

  private View view2131296913;

  private View view2131296905;

  private View view2131296371;

  @UiThread
  public MyMeetingActivity_ViewBinding(MyMeetingActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMeetingActivity_ViewBinding(final MyMeetingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast for the field, stored in a view
    // field, then given its listener.
    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'viewPager'", ViewPager.class);
    target.indicatorLL = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'indicatorLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recyclerView'", WrapContentRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'myMetting' and method 'onClick'");
    target.myMetting = Utils.castView(view, R.id.tv_my, "field 'myMetting'", TextView.class);
    view2131296917 = view;
    // The debouncing listener ignores a further click on any debounced view until the current one
    // has been processed, and passes the clicked view itself on as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the listener, not the field,
        // so the activity stays reachable until unbind removes the listener.
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any view class is accepted.
    target.myIndex = Utils.findRequiredView(source, R.id.v_my, "field 'myIndex'");
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'allMetting' and method 'onClick'");
    target.allMetting = Utils.castView(view, R.id.tv_all, "field 'allMetting'", TextView.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allIndex = Utils.findRequiredView(source, R.id.v_all, "field 'allIndex'");
    target.no_date = Utils.findRequiredViewAsType(source, R.id.tv_nodate, "field 'no_date'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recy_list11, "field 'recyclerView1'", RecyclerView.class);
    // The label, start time and end time views route to click, while the tab and reserve views
    // route to onClick. Each handler receives the clicked view and can tell the senders apart by
    // its id.
    view = Utils.findRequiredView(source, R.id.tv_lable1, "field 'lable1' and method 'click'");
    target.lable1 = Utils.castView(view, R.id.tv_lable1, "field 'lable1'", TextView.class);
    view2131296882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable2, "field 'lable2' and method 'click'");
    target.lable2 = Utils.castView(view, R.id.tv_lable2, "field 'lable2'", TextView.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable3, "field 'lable3' and method 'click'");
    target.lable3 = Utils.castView(view, R.id.tv_lable3, "field 'lable3'", TextView.class);
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lable4, "field 'lable4' and method 'click'");
    target.lable4 = Utils.castView(view, R.id.tv_lable4, "field 'lable4'", TextView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'statTime1' and method 'click'");
    target.statTime1 = Utils.castView(view, R.id.tv_startTime, "field 'statTime1'", TextView.class);
    view2131296916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'endTime1' and method 'click'");
    target.endTime1 = Utils.castView(view, R.id.tv_endTime, "field 'endTime1'", TextView.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_metting_screen, "field 'linearLayout'", LinearLayout.class);
    // Only the method is bound here, so the activity has no field for this view and the view field
    // below is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.btn_Agenda, "method 'onClick'");
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Reserve, "method 'onClick'");
    view2131296912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reserveroom, "method 'onClick'");
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_ok, tv_cancle and ll_dis also go to click, sharing that handler with the labels and time
    // fields.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'click'");
    view2131296913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'click'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dis, "method 'click'");
    view2131296371 = view;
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
    MyMeetingActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so activity code running after unbind must
    // not dereference them.
    target.customToolBar = null;
    target.viewPager = null;
    target.indicatorLL = null;
    target.recyclerView = null;
    target.myMetting = null;
    target.myIndex = null;
    target.allMetting = null;
    target.allIndex = null;
    target.no_date = null;
    target.recyclerView1 = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.lable4 = null;
    target.statTime1 = null;
    target.endTime1 = null;
    target.linearLayout = null;

    // Clearing each listener drops the anonymous listener that holds the activity; without this
    // the views could still call onClick or click on an unbound activity.
    view2131296917.setOnClickListener(null);
    view2131296917 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296882.setOnClickListener(null);
    view2131296882 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296916.setOnClickListener(null);
    view2131296916 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;
    view2131296913.setOnClickListener(null);
    view2131296913 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
