/*
 * ButterKnife binding for InvitationActivity. The constructor finds each annotated view under
 * source, stores it in the matching activity field, and connects the submit, type and date views
 * to the activity's click method. The one-argument constructor uses the window's decor view as
 * source. unbind reverses all of this and may run only once per binding.
 */
package com.brarovik.client.visitorstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class InvitationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private InvitationActivity target;

  /**
   * Kept so unbind can take off the listener set on the submit view.
   */
  private View view7f080278;

  private View view7f08016f;

  private View view7f080126;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in its message if the id is missing or has
    // another type, so a layout mismatch shows up at bind time.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'name'", EditText.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'type'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'phone'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'email'", EditText.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'content'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_scroll, "field 'scrollView'", ScrollView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.tv_conmit, "method 'click'");
    view7f080278 = view;
    // DebouncingOnClickListener drops a quick repeat tap, and all three views go to the same click
    // method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_typelin, "method 'click'");
    view7f08016f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_datelin, "method 'click'");
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolBar = null;
    target.name = null;
    target.type = null;
    target.phone = null;
    target.email = null;
    target.date = null;
    target.content = null;
    target.scrollView = null;
    target.mMapView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    view7f080278.setOnClickListener(null);
    view7f080278 = null;
    view7f08016f.setOnClickListener(null);
    view7f08016f = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
  }
}
