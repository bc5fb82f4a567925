/*
 * Binds the title, confirm text and spinner of MyDdcListActivity and sends debounced taps on the
 * confirm text to save; unbind nulls the three fields and removes that listener.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class MyDdcListActivity_ViewBinding<T extends MyDdcListActivity> extends BaseActivity_ViewBinding<T> {
  private View rightTextView;

  @UiThread
  public MyDdcListActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // One lookup supplies both the field and the click source; rightTextView keeps it so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'save'");
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.mNiceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'mNiceSpinner'", NiceSpinner.class);
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind so the nulling below uses a local reference.
    T target = this.target;
    super.unbind();
    target.mCenterTitle = null;
    target.mRightText = null;
    target.mNiceSpinner = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
  }
}
