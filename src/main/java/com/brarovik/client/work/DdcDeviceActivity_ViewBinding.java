/*
 * Binds the title, confirm text and list views of DdcDeviceActivity to its fields and routes taps
 * on the confirm text to click through a debouncing listener; unbind clears those fields and the
 * listener.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class DdcDeviceActivity_ViewBinding<T extends DdcDeviceActivity> extends BaseActivity_ViewBinding<T> {
  private View rightTextView;

  @UiThread
  public DdcDeviceActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // One lookup supplies both the field and the click source; it is kept in rightTextView so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'click'");
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is captured into a local before super.unbind runs, and that local is used for the
    // clearing below.
    T target = this.target;
    super.unbind();
    target.mCenterTitle = null;
    target.mRightText = null;
    target.mRecyclerView = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
