/*
 * Binds the patch-card activity's toolbar, two tab labels, two indicator views and pager by id,
 * and sends clicks on both tab labels to the activity's click method. The one-argument constructor
 * searches the window's decor view. unbind clears the six fields, detaches both listeners, and
 * throws if called again.
 */
package com.brarovik.client.messageNotification;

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

public class PatchCardActivity_ViewBinding implements Unbinder {
  private PatchCardActivity target;

  /**
   * Kept only so unbind can remove the tab listeners; the activity reaches the same views through
   * entoryList and historyList.
   */
  private View entoryClickView;
  private View historyClickView;

  @UiThread
  public PatchCardActivity_ViewBinding(PatchCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatchCardActivity_ViewBinding(final PatchCardActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    // The tab view is both a field and a click source, so it is fetched once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'entoryList' and method 'click'");
    target.entoryList = Utils.castView(view, R.id.tv_left, "field 'entoryList'", TextView.class);
    entoryClickView = view;
    // The debouncing listener drops further clicks on any debounced view until a re-enable posted
    // to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rights, "field 'historyList' and method 'click'");
    target.historyList = Utils.castView(view, R.id.tv_rights, "field 'historyList'", TextView.class);
    historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The indicators are plain View fields, so no type check is needed and findRequiredView only
    // guards against a missing id.
    target.leftPostion = Utils.findRequiredView(source, R.id.tv_left_postion, "field 'leftPostion'");
    target.rightPostion = Utils.findRequiredView(source, R.id.tv_right_postion, "field 'rightPostion'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatchCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.entoryList = null;
    target.historyList = null;
    target.leftPostion = null;
    target.rightPostion = null;
    target.pager = null;

    // Detaching the listeners breaks the path from the views back to the activity through target.
    entoryClickView.setOnClickListener(null);
    entoryClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;
  }
}
