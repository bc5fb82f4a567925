/*
 * Puts SWTK4ControlActivity's title text and its four switch rows from the inflated layout into
 * the activity's fields, and sets those fields back to null on unbind. Any views the base activity
 * declares are bound by the base binding through the super calls.
 */
package com.brarovik.client.work.deviceControl;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class SWTK4ControlActivity_ViewBinding<T extends SWTK4ControlActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SWTK4ControlActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing or the view is not the requested class,
    // so the layout must contain all five views with these types.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mSwitch1 = Utils.findRequiredViewAsType(source, R.id.ll_switch1, "field 'mSwitch1'", RelativeLayout.class);
    target.mSwitch2 = Utils.findRequiredViewAsType(source, R.id.ll_switch2, "field 'mSwitch2'", RelativeLayout.class);
    target.mSwitch3 = Utils.findRequiredViewAsType(source, R.id.ll_switch3, "field 'mSwitch3'", RelativeLayout.class);
    target.mSwitch4 = Utils.findRequiredViewAsType(source, R.id.ll_switch4, "field 'mSwitch4'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy of the target is taken before the base unbind runs, so the fields below can
    // still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mCenterTitle = null;
    target.mSwitch1 = null;
    target.mSwitch2 = null;
    target.mSwitch3 = null;
    target.mSwitch4 = null;
  }
}
