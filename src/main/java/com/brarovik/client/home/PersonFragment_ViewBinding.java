/*
 * Connects PersonFragment's annotated fields and its onClick handler to the views of an inflated
 * layout, and undoes that connection on unbind. The constructor looks up five display views and
 * nine clickable rows by id, keeping each row so unbind can detach its listener later. Every row
 * gets a DebouncingOnClickListener that forwards the clicked view to target.onClick, which is how
 * the fragment's switch tells the rows apart. unbind is meant to run once; afterwards the
 * fragment's view fields are null.
 */
package com.brarovik.client.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class PersonFragment_ViewBinding<T extends PersonFragment> implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    protected T target;

    /**
     * These row references are kept only so unbind can remove each row's click listener.
     */
    private View rlUserPersonalView;
    private View rlQuickGetStartView;
    private View rlChangePwdView;
    private View rlClearView;
    private View rlFeedbackView;
    private View rlAboutView;
    private View rlMyCompanyView;
    private View rlMyVideoView;
    private View tvLogoutView;

    @UiThread
    public PersonFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout or the view has a different type, so layout mismatches fail here at bind
        // time.
        target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'mLeftIcon'", ImageView.class);
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
        target.mUserPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_user_phone_num, "field 'mUserPhoneNum'", TextView.class);
        // One local is reused for every row: look it up, remember it in its field, then attach the
        // forwarding listener.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_user_personal, "method 'onClick'");
        rlUserPersonalView = view;
        // DebouncingOnClickListener drops a further click that arrives before the previous one has
        // been handled, so a quick double tap cannot open two screens or two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_quick_get_start, "method 'onClick'");
        rlQuickGetStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_change_pwd, "method 'onClick'");
        rlChangePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onClick'");
        rlClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onClick'");
        rlFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
        rlAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_company, "method 'onClick'");
        rlMyCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_video, "method 'onClick'");
        rlMyVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The logout text view is bound the same way as the rows and reaches the same onClick
        // switch.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
        tvLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fragment's fields and the row listeners drops the references between the
        // discarded layout and the fragment in both directions.
        target.mLeftIcon = null;
        target.mCenterTitle = null;
        target.mUserIcon = null;
        target.mUserName = null;
        target.mUserPhoneNum = null;

        rlUserPersonalView.setOnClickListener(null);
        rlUserPersonalView = null;
        rlQuickGetStartView.setOnClickListener(null);
        rlQuickGetStartView = null;
        rlChangePwdView.setOnClickListener(null);
        rlChangePwdView = null;
        rlClearView.setOnClickListener(null);
        rlClearView = null;
        rlFeedbackView.setOnClickListener(null);
        rlFeedbackView = null;
        rlAboutView.setOnClickListener(null);
        rlAboutView = null;
        rlMyCompanyView.setOnClickListener(null);
        rlMyCompanyView = null;
        rlMyVideoView.setOnClickListener(null);
        rlMyVideoView = null;
        tvLogoutView.setOnClickListener(null);
        tvLogoutView = null;

        // target is nulled last; that null is what makes a repeated unbind throw.
        this.target = null;
    }
}
