/*
 * Looks up MyTeamActivity's four display fields as typed views from the root view, and gives three
 * rows click listeners that call deviceList, ddcList and save on the target. The constructor must
 * run before the activity uses those fields. unbind reverses the work after the base class has
 * released its own bindings.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class MyTeamActivity_ViewBinding<T extends MyTeamActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The three View fields keep the clicked views so unbind can detach their listeners, since each
   * listener holds a reference to the target.
   */
  private View view2131296616;

  private View view2131296611;

  private View view2131296842;

  @UiThread
  public MyTeamActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'mTeamName'", EditText.class);
    target.mDdcNum = Utils.findRequiredViewAsType(source, R.id.tv_ddc_num, "field 'mDdcNum'", TextView.class);
    target.mDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'mDeviceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_device_list, "method 'deviceList'");
    view2131296616 = view;
    // Each anonymous listener captures target, which is why the constructor parameter is declared
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deviceList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ddc_list, "method 'ddcList'");
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ddcList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    view2131296842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read into a local first, so the field resets below run against it whatever
    // super.unbind does to the inherited field.
    T target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.mTeamName = null;
    target.mDdcNum = null;
    target.mDeviceNum = null;

    // Each listener is cleared before its view is dropped, so a later click on a view still on
    // screen does not call into the unbound activity.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
  }
}
