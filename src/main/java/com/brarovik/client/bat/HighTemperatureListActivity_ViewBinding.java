/*
 * Binds the four annotated view fields of HighTemperatureListActivity and routes clicks on tv_log
 * to its onClick method; unbind reverses both. When only the activity is given, views are looked
 * up under its decor view. A missing or mistyped view makes the constructor throw instead of
 * leaving a field null.
 */
package com.brarovik.client.bat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class HighTemperatureListActivity_ViewBinding implements Unbinder {
  private HighTemperatureListActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on tv_log.
   */
  private View tvLogView;

  @UiThread
  public HighTemperatureListActivity_ViewBinding(HighTemperatureListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighTemperatureListActivity_ViewBinding(final HighTemperatureListActivity target,
      View source) {
    this.target = target;

    View view;
    target.custom_toolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'custom_toolbar'", CustomToolBar.class);
    target.allTv = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'allTv'", TextView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_log, "method 'onClick'");
    tvLogView = view;
    // The debouncing listener ignores clicks that come in quick succession, then hands the clicked
    // view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HighTemperatureListActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_toolbar = null;
    target.allTv = null;
    target.twinklingRefreshLayout = null;
    target.recyclerView = null;

    // The listener holds a reference to target. Removing it means a click after unbind no longer
    // reaches the released activity.
    tvLogView.setOnClickListener(null);
    tvLogView = null;
  }
}
