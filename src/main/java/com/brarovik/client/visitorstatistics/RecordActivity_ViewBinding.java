/*
 * Connects RecordActivity's fields and click handling to its layout. The constructor looks up each
 * view in source, casts it into the activity's fields and routes six clickable views to the single
 * click(View) method. It keeps those six views in its own fields, because three of them have no
 * field in the activity and the others are nulled there on unbind. unbind clears the fields and
 * detaches every listener, and it may be called only once.
 */
package com.brarovik.client.visitorstatistics;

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

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * These six views are kept so that unbind can remove their listeners after the activity's own
   * fields are nulled.
   */
  private View viewTxAll;

  private View viewTxRefuse;

  private View viewTxBlacklist;

  private View viewLlSelectDate;

  private View viewTvResetData;

  private View viewRlSearch;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Binds against the window's decor view. The layout must already be set, or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'viewPager'", ViewPager.class);
    // One lookup serves both the field and the click listener. The description text names both,
    // and it appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.tx_all, "field 'textViewAll' and method 'click'");
    target.textViewAll = Utils.castView(view, R.id.tx_all, "field 'textViewAll'", TextView.class);
    viewTxAll = view;
    // ButterKnife's debouncing listeners share one enabled flag. A second tap on any bound view
    // before the main loop runs again is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views call the same click(View), which chooses the action by view id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_refuse, "field 'textViewRefuse' and method 'click'");
    target.textViewRefuse = Utils.castView(view, R.id.tx_refuse, "field 'textViewRefuse'", TextView.class);
    viewTxRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_blacklist, "field 'textViewBlackList' and method 'click'");
    target.textViewBlackList = Utils.castView(view, R.id.tx_blacklist, "field 'textViewBlackList'", TextView.class);
    viewTxBlacklist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The tab indicators are only shown or hidden, so they are bound as plain View without a cast.
    target.postion1 = Utils.findRequiredView(source, R.id.view_1, "field 'postion1'");
    target.postion2 = Utils.findRequiredView(source, R.id.view_2, "field 'postion2'");
    target.postion3 = Utils.findRequiredView(source, R.id.view_3, "field 'postion3'");
    target.dateText = Utils.findRequiredViewAsType(source, R.id.visitor_date_tx, "field 'dateText'", TextView.class);
    // The date, reset and search views have no field in the activity, so only the fields here keep
    // them.
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'click'");
    viewLlSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_data, "method 'click'");
    viewTvResetData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'click'");
    viewRlSearch = view;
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
    RecordActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.viewPager = null;
    target.textViewAll = null;
    target.textViewRefuse = null;
    target.textViewBlackList = null;
    target.postion1 = null;
    target.postion2 = null;
    target.postion3 = null;
    target.dateText = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop referring
    // to it.
    viewTxAll.setOnClickListener(null);
    viewTxAll = null;
    viewTxRefuse.setOnClickListener(null);
    viewTxRefuse = null;
    viewTxBlacklist.setOnClickListener(null);
    viewTxBlacklist = null;
    viewLlSelectDate.setOnClickListener(null);
    viewLlSelectDate = null;
    viewTvResetData.setOnClickListener(null);
    viewTvResetData = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
