/*
 * Wires ChooseGenderActivity to its layout by filling its four view fields and routing clicks on
 * the confirm text and the two gender rows to sure(), setMale() and setFemale(). The three
 * clickable views are kept in fields so unbind() can remove their listeners after it clears the
 * activity's view fields. Every lookup is required, so a missing id fails when binding.
 */
package com.brarovik.client.registerAndLogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class ChooseGenderActivity_ViewBinding<T extends ChooseGenderActivity> extends BaseActivity_ViewBinding<T> {

    private View sureView;
    private View maleView;
    private View femaleView;

    @UiThread
    public ChooseGenderActivity_ViewBinding(final T target, View source) {
        super(target,source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        // right_text is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and reused for the listener.
        View rightTextView = Utils.findRequiredView(source, R.id.right_text, "field 'mRightText' and method 'sure'");
        target.mRightText = Utils.castView(rightTextView, R.id.right_text, "field 'mRightText'", TextView.class);
        sureView = rightTextView;
        // DebouncingOnClickListener drops a second click that arrives in quick succession, so a
        // double tap calls sure() once.
        rightTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View back) {
                target.sure();
            }
        });
        target.mMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'mMale'", ImageView.class);
        target.mFemale = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'mFemale'", ImageView.class);
        // The row layouts are click targets only. The images inside them, bound above, are what
        // chooseGender() shows and hides.
        View maleResource = Utils.findRequiredView(source, R.id.rl_male, "method 'setMale'");
        maleView = maleResource;
        maleResource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMale();
            }
        });
        View femaleResource = Utils.findRequiredView(source, R.id.rl_female, "method 'setFemale'");
        femaleView = femaleResource;
        femaleResource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setFemale();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseGenderActivity target = this.target;

        super.unbind();
        target.mCenterTitle = null;
        target.mRightText = null;
        target.mMale = null;
        target.mFemale = null;

        // Listeners are removed before the references are dropped, so a late click cannot call
        // into an unbound activity.
        sureView.setOnClickListener(null);
        sureView = null;
        maleView.setOnClickListener(null);
        maleView = null;
        femaleView.setOnClickListener(null);
        femaleView = null;
    }
}
