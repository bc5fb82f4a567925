/*
 * Connects StatisticsActivity to its layout. It fills the toolbar and bar chart fields and sends
 * clicks on the invitation, record and date-select views to toInvitation, toRecord and click. Each
 * clickable view is kept in a field so unbind can detach its listener; unbind also clears the
 * activity's fields and fails on a second call.
 */
package com.brarovik.client.visitorstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.widget.BarChartView;

public class StatisticsActivity_ViewBinding implements Unbinder {
  private StatisticsActivity target;

  private View llInvitationView;

  private View llRecordView;

  private View tvSlectView;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the content view
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Both fields are required: a missing id or a view of another type makes the lookup throw, so
    // the activity never sees a null field.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.barChartView = Utils.findRequiredViewAsType(source, R.id.blv_statistics, "field 'barChartView'", BarChartView.class);
    // The single view variable is reused for each clickable view, and the fields below keep each
    // one for unbind.
    view = Utils.findRequiredView(source, R.id.ll_invitation, "method 'toInvitation'");
    llInvitationView = view;
    // Debouncing stops a fast second tap from opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInvitation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "method 'toRecord'");
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_slect, "method 'click'");
    tvSlectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest turns any later unbind into an IllegalStateException.
    this.target = null;

    target.customToolBar = null;
    target.barChartView = null;

    // Each stored view has its listener cleared before the reference is dropped, so no listener
    // keeps the activity reachable after unbind.
    llInvitationView.setOnClickListener(null);
    llInvitationView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    tvSlectView.setOnClickListener(null);
    tvSlectView = null;
  }
}
