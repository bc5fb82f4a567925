/*
 * Connects a PersonalDataActivity to its layout. The constructor finds each required view in
 * source, stores it in the activity's fields, and gives six rows a debouncing listener that sends
 * their clicks to the activity's single click(View) method. Those rows are gender, company code,
 * department, commit, photo and post. The base binding is built first in the constructor and
 * unbound first in unbind. unbind clears every field the constructor set, then detaches each
 * listener and drops the kept view.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class PersonalDataActivity_ViewBinding<T extends PersonalDataActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these six views is kept so unbind can remove its click listener. rlPostView is the
   * only reference to the post row, since that row has no field on the activity.
   */
  private View rlGenderView;

  private View rlCompanyCodeView;

  private View rlDepartmentView;

  private View commitView;

  private View rlPhotoView;

  private View rlPostView;

  /**
   * Runs on the UI thread with source as the inflated hierarchy. Each findRequired call throws if
   * the id is missing or has the wrong type, and its message names the field or method. So a
   * layout change that drops or retypes one of these views breaks binding as soon as the binding
   * is constructed.
   */
  @UiThread
  public PersonalDataActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // This variable is reused for every clickable view: the view is found, cast into its field,
    // kept in a member, then given a listener.
    View view;
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mName'", EditText.class);
    target.mCardId = Utils.findRequiredViewAsType(source, R.id.et_card_id, "field 'mCardId'", EditText.class);
    target.mMnId = Utils.findRequiredViewAsType(source, R.id.et_mn_id, "field 'mMnId'", EditText.class);
    target.mTVGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTVGender'", TextView.class);
    // A clickable view is first found untyped, so the same instance can be cast into the field and
    // also kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'mRLGender' and method 'click'");
    target.mRLGender = Utils.castView(view, R.id.rl_gender, "field 'mRLGender'", RelativeLayout.class);
    rlGenderView = view;
    // The debouncing listener lets a rapid double tap reach click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six rows call the same click(View), so the activity tells them apart by the id of
        // p0.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_code, "field 'mRLCompanyCode' and method 'click'");
    target.mRLCompanyCode = Utils.castView(view, R.id.rl_company_code, "field 'mRLCompanyCode'", RelativeLayout.class);
    rlCompanyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTVCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'mTVCompanyCode'", TextView.class);
    target.mTVCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTVCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_department, "field 'mRLDepartment' and method 'click'");
    target.mRLDepartment = Utils.castView(view, R.id.rl_department, "field 'mRLDepartment'", RelativeLayout.class);
    rlDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTVDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTVDepartment'", TextView.class);
    // mPost is the TextView tv_post, which is separate from the clickable rl_post row bound
    // further down.
    target.mPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mPost'", TextView.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mCommit' and method 'click'");
    target.mCommit = Utils.castView(view, R.id.tv_commit, "field 'mCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo, "field 'mRLPhoto' and method 'click'");
    target.mRLPhoto = Utils.castView(view, R.id.rl_photo, "field 'mRLPhoto'", RelativeLayout.class);
    rlPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
    // The post row is bound only for its click method, so nothing is cast or assigned on the
    // target.
    view = Utils.findRequiredView(source, R.id.rl_post, "method 'click'");
    rlPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind, so the local stays usable whatever the base binding does
    // with its own reference.
    T target = this.target;
    super.unbind();

    // Clearing these fields stops the activity from holding its views after unbinding.
    target.mCenterTitle = null;
    target.mName = null;
    target.mCardId = null;
    target.mMnId = null;
    target.mTVGender = null;
    target.mRLGender = null;
    target.mRLCompanyCode = null;
    target.mTVCompanyCode = null;
    target.mTVCompanyName = null;
    target.mRLDepartment = null;
    target.mTVDepartment = null;
    target.mPost = null;
    target.mEmail = null;
    target.mCommit = null;
    target.mRLPhoto = null;
    target.mUserIcon = null;

    // Removing the listeners drops their anonymous classes, which reach the activity through
    // target.
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlCompanyCodeView.setOnClickListener(null);
    rlCompanyCodeView = null;
    rlDepartmentView.setOnClickListener(null);
    rlDepartmentView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    rlPhotoView.setOnClickListener(null);
    rlPhotoView = null;
    rlPostView.setOnClickListener(null);
    rlPostView = null;
  }
}
