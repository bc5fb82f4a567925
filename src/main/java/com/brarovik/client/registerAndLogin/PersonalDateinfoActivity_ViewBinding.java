/*
 * Binds the activity's view fields from a root view and sends clicks on five views to
 * target.onClick, keeping those views so unbind can detach them. Construct it after the layout is
 * set; unbind clears every field and listener, and a second unbind throws.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;
import com.brarovik.client.view.WrapContentListView;

public class PersonalDateinfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PersonalDateinfoActivity target;

  /**
   * Each of these view fields keeps a clickable view so unbind can remove its listener.
   */
  private View view2131231365;

  private View view2131231089;

  private View view2131231456;

  private View view2131231475;

  private View view2131231431;

  @UiThread
  public PersonalDateinfoActivity_ViewBinding(PersonalDateinfoActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDateinfoActivity_ViewBinding(final PersonalDateinfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type; the description
    // string names the field in that error.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.companyEt = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'companyEt'", EditText.class);
    // The department view is both a field and a click source, so it is found once, cast, and also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_dept, "field 'deptTv' and method 'onClick'");
    target.deptTv = Utils.castView(view, R.id.tv_dept, "field 'deptTv'", TextView.class);
    view2131231365 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap does not, for example, open SelectDeptActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", WrapContentListView.class);
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'positionTv' and method 'onClick'");
    target.positionTv = Utils.castView(view, R.id.tv_position, "field 'positionTv'", TextView.class);
    view2131231456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'userIconIv'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'idEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'sexTv' and method 'onClick'");
    target.sexTv = Utils.castView(view, R.id.tv_sex, "field 'sexTv'", TextView.class);
    view2131231475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.identityCardEt = Utils.findRequiredViewAsType(source, R.id.et_identityCard, "field 'identityCardEt'", EditText.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'emailEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.tv_next, "field 'nextTv'", TextView.class);
    view2131231431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_user_icon has no field in the activity, only a click handler, so it is looked up without
    // a cast.
    view = Utils.findRequiredView(source, R.id.ll_user_icon, "method 'onClick'");
    view2131231089 = view;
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
    PersonalDateinfoActivity target = this.target;
    // A second unbind fails here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.companyEt = null;
    target.deptTv = null;
    target.listView = null;
    target.positionTv = null;
    target.userIconIv = null;
    target.nameEt = null;
    target.idEt = null;
    target.sexTv = null;
    target.identityCardEt = null;
    target.emailEt = null;
    target.nextTv = null;

    // Removing the listeners drops the views' references to target through the anonymous click
    // handlers.
    view2131231365.setOnClickListener(null);
    view2131231365 = null;
    view2131231456.setOnClickListener(null);
    view2131231456 = null;
    view2131231475.setOnClickListener(null);
    view2131231475 = null;
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
  }
}
