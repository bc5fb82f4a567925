/*
 * Connects FeedbackActivity's annotated fields to views found in the given source view, and routes
 * clicks on right_text to feedback(). unbind() nulls those fields and detaches the click listener,
 * so the binding must not be used after it.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> extends BaseActivity_ViewBinding<T> {
  private View mRightTextView;

  @UiThread
  public FeedbackActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Fails with an exception naming the field if center_title is missing or is not a TextView.
    target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
    View view;
    // right_text is both a field and a click target, so it is looked up once and kept in
    // mRightTextView for unbind().
    view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'feedback'");
    target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
    mRightTextView = view;
    // ButterKnife's debouncing listener ignores a rapid second tap, which keeps double taps from
    // sending the feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    target.mFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mFeedback'", EditText.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the target's fields can still be cleared after super.unbind()
    // runs.
    T target = this.target;

    super.unbind();

    target.mCenterTitle = null;
    target.mRightText = null;
    target.mFeedback = null;

    // Detaching the listener drops its reference to the target, so the activity is not held by the
    // view.
    mRightTextView.setOnClickListener(null);
    mRightTextView = null;
  }
}
