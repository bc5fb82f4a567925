/*
 * Fills ApprovalListActivity's three view fields from the given source after the base binding has
 * run, and clears them again on unbind. Each lookup requires the id to exist with the stated type,
 * and names the field in the failure message otherwise.
 */
package com.brarovik.client.visitor;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class ApprovalListActivity_ViewBinding<T extends ApprovalListActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ApprovalListActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", FixedIndicatorView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so the fields below are cleared through this
        // local rather than through the inherited target reference.
        ApprovalListActivity target = (ApprovalListActivity) this.target;

        super.unbind();

        target.mCenterTitle = null;
        target.mIndicatorView = null;
        target.mViewPager = null;
    }
}
