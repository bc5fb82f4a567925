/*
 * Connects AuthorizationActivity's annotated fields and click handlers to the views in its layout.
 * The constructor looks up each view by id and casts it into the matching field. For the four
 * clickable views it also keeps the view and installs a listener that calls userIcon or commit,
 * and unbind reverses both steps.
 */
package com.brarovik.client.visitor;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class AuthorizationActivity_ViewBinding<T extends AuthorizationActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The four views that carry click listeners, kept so that unbind can detach them.
     */
    private View view2131296460;
    private View view2131296891;
    private View view2131296889;
    private View view2131296736;

    @UiThread
    public AuthorizationActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredView fails when an id is missing from the layout, and the message names the
        // field or method that needed it.
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'mUserIcon' and method 'userIcon'");
        target.mUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
        view2131296460 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userIcon();
            }
        });
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mUserName'", EditText.class);
        target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'mUserPhone'", EditText.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'mTimeStart' and method 'commit'");
        target.mTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'mTimeStart'", TextView.class);
        view2131296891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'mTimeEnd' and method 'commit'");
        target.mTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'mTimeEnd'", TextView.class);
        view2131296889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit(p0);
            }
        });
        // Submit needs only a click handler, so no field is assigned for it.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'commit'");
        view2131296736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commit(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        // Once the fields are cleared and the listeners removed, the views no longer hold
        // references back to the activity.
        target.mCenterTitle = null;
        target.mUserIcon = null;
        target.mUserName = null;
        target.mUserPhone = null;
        target.mDesc = null;
        target.mTimeStart = null;
        target.mTimeEnd = null;

        view2131296460.setOnClickListener(null);
        view2131296460 = null;
        view2131296891.setOnClickListener(null);
        view2131296891 = null;
        view2131296889.setOnClickListener(null);
        view2131296889 = null;
        view2131296736.setOnClickListener(null);
        view2131296736 = null;
    }
}
