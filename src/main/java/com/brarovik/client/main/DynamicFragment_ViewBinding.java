/*
 * Binds the fragment's view fields to views found by id under a given root, and routes clicks on
 * the search and publish icons to DynamicFragment.onClick. unbind clears those fields and
 * listeners. It can run only once per binding, because a second call throws.
 */
package com.brarovik.client.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.EmptyErrorRecyclerView;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  /**
   * Holds the search icon so unbind can detach its click listener. The next field does the same
   * for the publish icon.
   */
  private View view2131230958;

  private View view2131230951;

  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // description string names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'searchImage' and method 'onClick'");
    target.searchImage = Utils.castView(view, R.id.iv_search, "field 'searchImage'", ImageView.class);
    view2131230958 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession before forwarding one
    // to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'publishImage' and method 'onClick'");
    target.publishImage = Utils.castView(view, R.id.iv_publish, "field 'publishImage'", ImageView.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EmptyErrorRecyclerView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'noDataRl'", RelativeLayout.class);
    target.errorRl = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorRl'", RelativeLayout.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'userImage'", ImageView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.searchImage = null;
    target.titleText = null;
    target.publishImage = null;
    target.logo = null;
    target.recyclerView = null;
    target.noDataRl = null;
    target.errorRl = null;
    target.userImage = null;
    target.mSwipeLayout = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
  }
}
