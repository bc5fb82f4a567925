/*
 * Wires HelpCenterActivity to its layout for ButterKnife. It finds the toolbar and the eleven
 * ll_lin rows in the window, and gives each row a debouncing click listener that forwards the
 * tapped view to target.Click. Each row view is kept in its own field so that unbind can detach
 * the listeners and drop the references. Binding happens once in the constructor, and unbind may
 * be called once afterwards.
 */
package com.brarovik.client.helpcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private HelpCenterActivity target;

  /**
   * Holds the ll_lin1 row so that unbind can remove its click listener; each View field below does
   * the same for one row.
   */
  private View view2131231038;

  private View view2131231041;

  private View view2131231042;

  private View view2131231043;

  private View view2131231044;

  private View view2131231045;

  private View view2131231046;

  private View view2131231047;

  private View view2131231048;

  /**
   * Holds the ll_lin10 row, and the next field holds ll_lin11.
   */
  private View view2131231039;

  private View view2131231040;

  @UiThread
  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // Without an explicit source view, lookups run against the window's decor view, which contains
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    // One local is reused for each row: it is assigned, stored in that row's field, and then given
    // a listener.
    View view;
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    // findRequiredView throws if the id is absent, and the description names the method that needs
    // the view in the error message.
    view = Utils.findRequiredView(source, R.id.ll_lin1, "method 'Click'");
    view2131231038 = view;
    // DebouncingOnClickListener holds back further clicks until the current one has been handled,
    // which keeps a double tap from opening the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded so that Click can switch on its id.
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lin2, "method 'Click'");
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lin3, "method 'Click'");
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lin4, "method 'Click'");
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lin5, "method 'Click'");
    view2131231044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lin6, "method 'Click'");
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lin7, "method 'Click'");
    view2131231046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lin8, "method 'Click'");
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lin9, "method 'Click'");
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lin10, "method 'Click'");
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The last row bound; unbind must clear every field set here, including this one.
    view = Utils.findRequiredView(source, R.id.ll_lin11, "method 'Click'");
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterActivity target = this.target;
    // A second call throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;

    // Listeners are removed before the references are dropped, so the rows no longer hold
    // anonymous listeners that capture the activity.
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231044.setOnClickListener(null);
    view2131231044 = null;
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
  }
}
