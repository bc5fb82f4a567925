/*
 * Connects BindingPhoneActivity's fields and click handlers to views in the inflated layout, and
 * undoes those links on unbind. Each required lookup carries the quoted field or method name,
 * which describes the binding if the id is missing. Clicks pass through DebouncingOnClickListener
 * to countDown, sure and clearPhoneNum. The clicked views are kept in fields so that unbind can
 * remove their listeners.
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

/**
 * 描述：绑定手机号界面
 */

@SuppressWarnings("unchecked")
public class BindingPhoneActivity_ViewBinding<T extends BindingPhoneActivity> extends BaseActivity_ViewBinding<T> {

    private View viewCountDown;
    private View viewNext;
    private View viewClearPhoneNum;

    @UiThread
    public BindingPhoneActivity_ViewBinding(final T target, View view) {
        super(target, view);

        target.mCenterTitle = Utils.findRequiredViewAsType(view, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mPhoneNumber = Utils.findRequiredViewAsType(view, R.id.et_phone_num, "field 'mPhoneNumber'", EditText.class);
        target.mVerificationCode = Utils.findRequiredViewAsType(view, R.id.et_verification_code, "field 'mVerificationCode'", EditText.class);

        // tv_count_down is both a field and a click target, so it is found once as a plain View
        // and then cast, rather than looked up twice.
        View view_count_down = Utils.findRequiredView(view, R.id.tv_count_down, "field 'mCountDown' and method 'countDown'");
        target.mCountDown = Utils.castView(view_count_down, R.id.tv_count_down, "field 'mCountDown'", TextView.class);
        viewCountDown = view_count_down;
        view_count_down.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.countDown();
            }
        });

        View view_next = Utils.findRequiredView(view, R.id.tv_next, "field 'mNext' and method 'sure'");
        target.mNext = Utils.castView(view_next, R.id.tv_next, "field 'mNext'", TextView.class);
        viewNext = view_next;
        view_next.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sure();
            }
        });

        // The clear icon has a click handler but no field, so only its view reference is kept for
        // unbinding.
        View view_clear_phone_num = Utils.findRequiredView(view, R.id.iv_clear_phone_num, "method 'clearPhoneNum'");
        viewClearPhoneNum = view_clear_phone_num;
        view_clear_phone_num.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearPhoneNum();
            }
        });
    }

    @Override
    public void unbind() {
        // The stored target is cast once to T to reach the activity's own fields.
        T target = (T) this.target;

        super.unbind();

        target.mCenterTitle = null;
        target.mPhoneNumber = null;
        target.mVerificationCode = null;
        target.mCountDown = null;
        target.mNext = null;

        // Listeners are removed and the view references dropped, so these views no longer point
        // back to the activity after unbinding.
        viewCountDown.setOnClickListener(null);
        viewCountDown = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
        viewClearPhoneNum.setOnClickListener(null);
        viewClearPhoneNum = null;
    }

}
