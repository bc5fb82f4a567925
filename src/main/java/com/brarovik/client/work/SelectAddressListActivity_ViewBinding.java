/*
 * Binds the contact-picker screen's title, list, index bar and description text into a
 * SelectAddressListActivity, and clears those four fields again on unbind. No click handlers are
 * attached here, so taps are left to listeners the activity sets itself.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.brarovik.client.demos.address.IndexBar;

public class SelectAddressListActivity_ViewBinding<T extends SelectAddressListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SelectAddressListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.index_bar, "field 'mIndexBar'", IndexBar.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the four fields can still be cleared afterwards.
    SelectAddressListActivity target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.mRecyclerView = null;
    target.mIndexBar = null;
    target.mDesc = null;
  }
}
