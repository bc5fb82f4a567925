/*
 * Binds StaffDetailsActivity's views. The two-argument constructor looks up each field's view by
 * id in the given source. The one-argument form uses the activity's window decor view as that
 * source, so it must run after the content view is set. unbind clears every field and can run only
 * once.
 */
package com.brarovik.client.messageNotification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.view.CustomToolBar;

public class StaffDetailsActivity_ViewBinding implements Unbinder {
  private StaffDetailsActivity target;

  @UiThread
  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target) {
    // Using the decor view as the root lets every id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffDetailsActivity_ViewBinding(StaffDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and puts
    // the quoted field name in the error, so a layout missing any of these ids stops binding here.
    target.customToolBar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolBar'", CustomToolBar.class);
    // tv_ig and tv_lable are bound as ImageView despite their tv prefix, so the layout must
    // declare image views under those ids.
    target.headphoto = Utils.findRequiredViewAsType(source, R.id.tv_ig, "field 'headphoto'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.jobnum = Utils.findRequiredViewAsType(source, R.id.tv_jobNumber, "field 'jobnum'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'sex'", TextView.class);
    target.idCardNum = Utils.findRequiredViewAsType(source, R.id.tv_idCard, "field 'idCardNum'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'email'", TextView.class);
    target.department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'department'", TextView.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'post'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'identity'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'duty'", TextView.class);
    target.entorytime = Utils.findRequiredViewAsType(source, R.id.tv_entorytime, "field 'entorytime'", TextView.class);
    target.photo1 = Utils.findRequiredViewAsType(source, R.id.ig_photo1, "field 'photo1'", ImageView.class);
    target.photo2 = Utils.findRequiredViewAsType(source, R.id.ig_photo2, "field 'photo2'", ImageView.class);
    target.photo3 = Utils.findRequiredViewAsType(source, R.id.ig_photo3, "field 'photo3'", ImageView.class);
    target.lable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'lable'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffDetailsActivity target = this.target;
    // Setting target to null right after this check makes a second call throw instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views once unbinding is done.
    target.customToolBar = null;
    target.headphoto = null;
    target.name = null;
    target.jobnum = null;
    target.sex = null;
    target.idCardNum = null;
    target.email = null;
    target.department = null;
    target.post = null;
    target.identity = null;
    target.duty = null;
    target.entorytime = null;
    target.photo1 = null;
    target.photo2 = null;
    target.photo3 = null;
    target.lable = null;
  }
}
