/*
 * Connects SelectGatewayActivity's view fields to views found by id in the source view, and routes
 * taps on right_text to the activity's click method. Each lookup fails if the view is missing or
 * has the wrong type. The constructor keeps the clickable view so that unbind can remove its
 * listener. unbind clears every field the constructor set, so the activity must not use those
 * views afterwards.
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

public class SelectGatewayActivity_ViewBinding<T extends SelectGatewayActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so that unbind can take off the listener set in the constructor.
     */
    private View mRightTextView;

    @UiThread
    public SelectGatewayActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'click'");
        target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
        mRightTextView = view;
        // The debouncing listener folds rapid repeated taps into a single call to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
        target.mSelectedDevice = Utils.findRequiredViewAsType(source, R.id.tv_selected_gateway, "field 'mSelectedDevice'", TextView.class);
        target.mNiceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'mNiceSpinner'", NiceSpinner.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.mCenterTitle = null;
        target.mRightText = null;
        target.mSelectedDevice = null;
        target.mNiceSpinner = null;

        mRightTextView.setOnClickListener(null);
        mRightTextView = null;
    }
}
