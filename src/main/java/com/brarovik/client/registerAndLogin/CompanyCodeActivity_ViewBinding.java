/*
 * Binds CompanyCodeActivity's title texts, code field and result text, and routes clicks on the
 * confirm text to sure(). Only the confirm text gets a listener, so it alone is kept in sureView
 * for unbind() to detach. Required lookups make a missing id fail at bind time.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class CompanyCodeActivity_ViewBinding<T extends CompanyCodeActivity> extends BaseActivity_ViewBinding<T> {
    private View sureView;

    @UiThread
    public CompanyCodeActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        // right_text is looked up once and used both as the mRightText field and as the click
        // target.
        View rightTextView = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'sure'");
        target.mRightText = Utils.castView(rightTextView, R.id.right_text, "field 'mRightText'", TextView.class);
        sureView = rightTextView;
        rightTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View back) {
                target.sure();
            }
        });
        target.mCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'mCompanyCode'", EditText.class);
        target.mResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mResult'", TextView.class);
    }

    @Override
    public void unbind() {
        CompanyCodeActivity target = this.target;

        super.unbind();
        target.mCenterTitle = null;
        target.mRightText = null;
        target.mCompanyCode = null;
        target.mResult = null;

        // The listener is cleared before the reference is dropped, so no click reaches sure()
        // after unbinding.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
