/*
 * Binds the yearly fragment's chart and its six total text views to the fragment's fields. It also
 * attaches one debounced click listener to each of the six type rows, and all of them call the
 * fragment's onClick. The row views are kept in fields only so unbind can detach their listeners,
 * while the chart and text views are cleared directly on the fragment. Lookups run against the
 * view passed as source. unbind may run only once, and afterwards the fragment's bound fields are
 * null.
 */
package com.brarovik.client.attendance.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.widget.LineView;

public class MyAttendanceYearFragment_ViewBinding implements Unbinder {
  private MyAttendanceYearFragment target;

  private View llType1View;

  private View llType2View;

  private View llType3View;

  private View llType4View;

  private View llType5View;

  private View llType6View;

  @UiThread
  public MyAttendanceYearFragment_ViewBinding(final MyAttendanceYearFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has the wrong class. The layout
    // must therefore contain all seven views with these types.
    target.lineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineView'", LineView.class);
    target.type1Tv = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'type1Tv'", TextView.class);
    target.type2Tv = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'type2Tv'", TextView.class);
    target.type3Tv = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'type3Tv'", TextView.class);
    target.type4Tv = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'type4Tv'", TextView.class);
    target.type5Tv = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'type5Tv'", TextView.class);
    target.type6Tv = Utils.findRequiredViewAsType(source, R.id.tv_type6, "field 'type6Tv'", TextView.class);
    // The row views are not stored on the fragment. They act only as click sources, and onClick
    // tells them apart by their view id.
    view = Utils.findRequiredView(source, R.id.ll_type1, "method 'onClick'");
    llType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type2, "method 'onClick'");
    llType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type3, "method 'onClick'");
    llType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type4, "method 'onClick'");
    llType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type5, "method 'onClick'");
    llType5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type6, "method 'onClick'");
    llType6View = view;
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
    MyAttendanceYearFragment target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.type1Tv = null;
    target.type2Tv = null;
    target.type3Tv = null;
    target.type4Tv = null;
    target.type5Tv = null;
    target.type6Tv = null;

    // Removing each listener stops the row views from holding the anonymous listeners, which
    // capture the fragment.
    llType1View.setOnClickListener(null);
    llType1View = null;
    llType2View.setOnClickListener(null);
    llType2View = null;
    llType3View.setOnClickListener(null);
    llType3View = null;
    llType4View.setOnClickListener(null);
    llType4View = null;
    llType5View.setOnClickListener(null);
    llType5View = null;
    llType6View.setOnClickListener(null);
    llType6View = null;
  }
}
