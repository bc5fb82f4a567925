/*
 * Copies the fragment's six views from a root view into its fields and sends taps on tv_more to
 * the fragment's onClick. It keeps a reference to that view so unbind can detach its listener.
 * unbind works once: it clears the stored target first and throws if it is called again.
 */
package com.brarovik.client.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * This holds the tv_more view only so that unbind can remove the click listener set on it.
   */
  private View view2131231424;

  @UiThread
  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.nodate = Utils.findRequiredViewAsType(source, R.id.tv_nodate, "field 'nodate'", TextView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.myswipe_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    view2131231424 = view;
    // The debouncing listener ignores repeat clicks that arrive in the same frame, so a quick
    // double tap is handled as a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.recyclerView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.nodate = null;
    target.mSwipeLayout = null;

    // Removing the listener means the view no longer holds a reference to this binding and,
    // through it, to the fragment.
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
  }
}
