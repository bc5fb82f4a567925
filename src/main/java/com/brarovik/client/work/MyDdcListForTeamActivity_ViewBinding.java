/*
 * Binds the title, confirm text and list of MyDdcListForTeamActivity and forwards debounced taps
 * on the confirm text to sure; unbind nulls those fields and detaches the listener.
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

public class MyDdcListForTeamActivity_ViewBinding<T extends MyDdcListForTeamActivity> extends BaseActivity_ViewBinding<T> {
  private View rightTextView;

  @UiThread
  public MyDdcListForTeamActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // A single lookup gives both the field and the click source; rightTextView keeps it so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'sure'");
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so the nulling below uses a local reference.
    T target = this.target;
    super.unbind();
    target.mCenterTitle = null;
    target.mRightText = null;
    target.mRecyclerView = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
