/*
 * Connects TouchDeviceActivity's view fields to views found by id in the source view, and makes
 * taps on right_text call the activity's click method. Each lookup fails if its view is missing or
 * has the wrong type, so the layout must contain all six ids: center_title, right_text,
 * tv_selected_device, nice_spinner, ll_nice_spinner and rv_recycle_view. unbind runs the base
 * unbind, nulls the six fields and removes the click listener. After that, the activity's handlers
 * must not use those views.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

import org.angmarch.views.NiceSpinner;

public class TouchDeviceActivity_ViewBinding<T extends TouchDeviceActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so that unbind can take the click listener off this view.
     */
    private View mRightTextView;

    @UiThread
    public TouchDeviceActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        // right_text is looked up once and serves both the field and the click listener, so one
        // missing view breaks both.
        View view = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'click'");
        target.mRightText = Utils.castView(view, R.id.right_text, "field 'mRightText'", TextView.class);
        mRightTextView = view;
        // The debouncing listener folds rapid repeated taps into a single call to click, so one
        // confirmation does not post its result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click();
            }
        });
        target.mSelectedDevice = Utils.findRequiredViewAsType(source, R.id.tv_selected_device, "field 'mSelectedDevice'", TextView.class);
        target.mNiceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'mNiceSpinner'", NiceSpinner.class);
        target.mLLNiceSpinner = Utils.findRequiredViewAsType(source, R.id.ll_nice_spinner, "field 'mLLNiceSpinner'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, and the fields below are
        // cleared through that local.
        T target = this.target;

        super.unbind();
        target.mCenterTitle = null;
        target.mRightText = null;
        target.mSelectedDevice = null;
        target.mNiceSpinner = null;
        target.mLLNiceSpinner = null;
        target.mRecyclerView = null;

        mRightTextView.setOnClickListener(null);
        mRightTextView = null;
    }
}
