/*
 * Connects MeFragment's annotated fields and its onClick handler to views in the fragment's
 * layout, and undoes that in unbind. The constructor looks up each required view and stores the
 * toolbar, the two text views, the avatar and the repair row on the fragment. It also gives every
 * clickable row a DebouncingOnClickListener that forwards to MeFragment.onClick. The repair row is
 * both a field and a click target, so it is looked up once and used for both. unbind may run only
 * once: it clears the fragment's fields and detaches each listener.
 */
package com.brarovik.client.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private MeFragment target;

  /**
   * Each view-numbered field keeps one clicked row so unbind can remove its listener; which row
   * goes where follows from the assignments in the constructor.
   */
  private View view2131231193;

  private View view2131230799;

  private View view2131231194;

  private View view2131231187;

  private View view2131231178;

  private View view2131231208;

  private View view2131231206;

  private View view2131231195;

  private View view2131231191;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type. A layout that drops one of these ids therefore fails here at bind time, not later in
    // onResume.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.deptTv = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'deptTv'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'userImage'", ImageView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_my_repair, "field 'my_repair' and method 'onClick'");
    // castView fails unless the rl_my_repair view is a RelativeLayout, matching the field type in
    // MeFragment.
    target.my_repair = Utils.castView(view, R.id.rl_my_repair, "field 'my_repair'", RelativeLayout.class);
    // Kept separately because unbind nulls the fragment's field before it removes listeners.
    view2131231195 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first,
    // so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Rows without a field are looked up only to attach the listener; the same local variable is
    // reused for each.
    view = Utils.findRequiredView(source, R.id.cl_person, "method 'onClick'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_company, "method 'onClick'");
    view2131231193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_dynamic, "method 'onClick'");
    view2131231194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_device_record, "method 'onClick'");
    view2131231187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account, "method 'onClick'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggestion, "method 'onClick'");
    view2131231208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onClick'");
    view2131231206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_helpcenter, "method 'onClick'");
    view2131231191 = view;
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
    MeFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the fragment reference is gone even before the remaining fields are reset.
    this.target = null;

    target.customToolBar = null;
    target.nameTv = null;
    target.deptTv = null;
    target.userImage = null;
    target.my_repair = null;

    // Each anonymous listener captures the fragment, so removing it stops the views from keeping
    // the fragment reachable.
    view2131231195.setOnClickListener(null);
    view2131231195 = null;
    view2131231193.setOnClickListener(null);
    view2131231193 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131231194.setOnClickListener(null);
    view2131231194 = null;
    view2131231187.setOnClickListener(null);
    view2131231187 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131231208.setOnClickListener(null);
    view2131231208 = null;
    view2131231206.setOnClickListener(null);
    view2131231206 = null;
    view2131231191.setOnClickListener(null);
    view2131231191 = null;
  }
}
