/*
 * Binds the personal screen's views into a PersonalActivity on top of the base bindings. One
 * title, one icon image and four text fields are looked up by id and stored on the target. The
 * icon also gets a debounced click handler that calls changeUserIcon. unbind reverses this: it
 * clears each field and detaches the click listener, so neither the views nor the handler keep
 * holding the activity.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class PersonalActivity_ViewBinding<T extends PersonalActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the click listener that the constructor set on the icon view.
     */
    private View view2131296460;

    @UiThread
    public PersonalActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        View view;
        // Looked up once as a plain View because it serves both the mUserIcon field and the click
        // handler, and the failure message names both if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'mUserIcon' and method 'changeUserIcon'");
        target.mUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
        view2131296460 = view;
        // DebouncingOnClickListener forwards a click to doClick, so a quick run of taps leads to a
        // single changeUserIcon call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeUserIcon();
            }
        });
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mUserPhone'", TextView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
        target.mPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mPost'", TextView.class);
        target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mCompanyName'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.mCenterTitle = null;
        target.mUserIcon = null;
        target.mUserPhone = null;
        target.mUserName = null;
        target.mPost = null;
        target.mCompanyName = null;


        // Removing the listener drops the anonymous handler, which captured the target activity.
        view2131296460.setOnClickListener(null);
        view2131296460 = null;
    }
}
