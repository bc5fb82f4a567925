/*
 * Attaches AddressListActivity's title, search box, tab indicator and pager to views in source on
 * top of the base activity binding, and clears those four fields again on unbind.
 */
package com.brarovik.client.homepage;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public AddressListActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearch'", EditText.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicatorView'", FixedIndicatorView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.address_vp, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // target is read before super.unbind() runs, so the four fields below are cleared on that
        // reference whatever the base teardown does to this.target.
        T target = this.target;
        super.unbind();

        target.mCenterTitle = null;
        target.mSearch = null;
        target.mIndicatorView = null;
        target.mViewPager = null;
    }
}
