/*
 * Binds the statistics screen's views onto a BatStatisticsActivity and sends clicks on the
 * previous and next arrows and the three count labels to its single onClick method. The
 * constructor looks up each view by id under a root view and writes it into the activity's field.
 * For clickable views it also keeps the view here, so that unbind can later detach its listener.
 * unbind may run once, after which the activity's view fields are null and no listener still
 * refers to the activity.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class BatStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private BatStatisticsActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the other bound views need
   * no such handle.
   */
  private View prevIvView;
  private View nextIvView;
  private View allNumTvView;
  private View highNumTvView;
  private View normalNumTvView;

  @UiThread
  public BatStatisticsActivity_ViewBinding(BatStatisticsActivity target) {
    // Uses the window's decor view as the search root, so every id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatStatisticsActivity_ViewBinding(final BatStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolBar.class);
    // A missing iv_prev makes the lookup throw with this description instead of leaving prevIv
    // null; the same holds for every required lookup below.
    view = Utils.findRequiredView(source, R.id.iv_prev, "field 'prevIv' and method 'onClick'");
    target.prevIv = Utils.castView(view, R.id.iv_prev, "field 'prevIv'", ImageView.class);
    prevIvView = view;
    // The debouncing listener drops a repeated click that arrives before the first is handled,
    // then passes the view to onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is iv_next but the activity field is nexIv; the description names that field so a
    // lookup error points at it.
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'nexIv' and method 'onClick'");
    target.nexIv = Utils.castView(view, R.id.iv_next, "field 'nexIv'", ImageView.class);
    nextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    target.highTv = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'highTv'", TextView.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'allTv'", TextView.class);
    target.percentTv = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'percentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_num, "field 'allNumTv' and method 'onClick'");
    target.allNumTv = Utils.castView(view, R.id.tv_all_num, "field 'allNumTv'", TextView.class);
    allNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_num, "field 'highNumTv' and method 'onClick'");
    target.highNumTv = Utils.castView(view, R.id.tv_high_num, "field 'highNumTv'", TextView.class);
    highNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal_num, "field 'normalNumTv' and method 'onClick'");
    target.normalNumTv = Utils.castView(view, R.id.tv_normal_num, "field 'normalNumTv'", TextView.class);
    normalNumTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pieChartView = Utils.findRequiredViewAsType(source, R.id.pieChartView, "field 'pieChartView'", PieChart.class);
    target.nodataTv = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'nodataTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing it, so a second call finds null and throws rather
    // than touching released views.
    BatStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_toolbar = null;
    target.prevIv = null;
    target.nexIv = null;
    target.dateTv = null;
    target.highTv = null;
    target.allTv = null;
    target.percentTv = null;
    target.allNumTv = null;
    target.highNumTv = null;
    target.normalNumTv = null;
    target.pieChartView = null;
    target.nodataTv = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    prevIvView.setOnClickListener(null);
    prevIvView = null;
    nextIvView.setOnClickListener(null);
    nextIvView = null;
    allNumTvView.setOnClickListener(null);
    allNumTvView = null;
    highNumTvView.setOnClickListener(null);
    highNumTvView = null;
    normalNumTvView.setOnClickListener(null);
    normalNumTvView = null;
  }
}
