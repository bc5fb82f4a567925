/*
 * Binds the epidemic-control screen's toolbar and four labels into the activity's fields and sends
 * taps on its six tiles to the activity's onClick. The tiles are not stored on the activity. They
 * are kept here so unbind can detach their listeners, and unbind may run only once.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class EpidemicControlActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  private EpidemicControlActivity target;

  private View llHighView;
  private View llAllView;
  private View llMonitorListView;
  private View llHighTemperatureView;
  private View llStatisticsView;
  private View llFavoriteView;

  @UiThread
  public EpidemicControlActivity_ViewBinding(EpidemicControlActivity target) {
    // Searches the whole decor view, so each id must exist in the inflated layout or construction
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpidemicControlActivity_ViewBinding(final EpidemicControlActivity target, View source) {
    this.target = target;

    View view;
    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolBar.class);
    target.weekTv = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'weekTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    target.highTv = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'highTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'allTv'", TextView.class);
    // Only the listener is wanted for this tile, so the view goes into a private field rather than
    // onto the activity.
    view = Utils.findRequiredView(source, R.id.ll_high, "method 'onClick'");
    llHighView = view;
    // Every tile forwards to the same onClick, which chooses the screen by view id; the debouncing
    // listener drops a fast second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onClick'");
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_monitor_list, "method 'onClick'");
    llMonitorListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_high_temperature, "method 'onClick'");
    llHighTemperatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_statistics, "method 'onClick'");
    llStatisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_favorite, "method 'onClick'");
    llFavoriteView = view;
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
    EpidemicControlActivity target = this.target;
    // Guards against a second call, which would otherwise call setOnClickListener on the tile
    // fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_toolbar = null;
    target.weekTv = null;
    target.dateTv = null;
    target.highTv = null;
    target.allTv = null;

    // Detaching each listener releases the anonymous class's reference to the activity.
    llHighView.setOnClickListener(null);
    llHighView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llMonitorListView.setOnClickListener(null);
    llMonitorListView = null;
    llHighTemperatureView.setOnClickListener(null);
    llHighTemperatureView = null;
    llStatisticsView.setOnClickListener(null);
    llStatisticsView = null;
    llFavoriteView.setOnClickListener(null);
    llFavoriteView = null;
  }
}
