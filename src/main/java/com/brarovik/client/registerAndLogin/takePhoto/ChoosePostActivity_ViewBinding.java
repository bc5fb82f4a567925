/*
 * Looks up the role picker's title text, confirm text and list in the given root view and assigns
 * them to the activity's fields, then nulls those fields on unbind; the base binding handles the
 * parent class's views first.
 */
package com.brarovik.client.registerAndLogin.takePhoto;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class ChoosePostActivity_ViewBinding<T extends ChoosePostActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ChoosePostActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mRightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'mRightText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    // The target is read into a local before super.unbind() so the fields can still be cleared if
    // the base call resets the stored target.
    T target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.mRightText = null;
    target.mRecyclerView = null;
  }
}
