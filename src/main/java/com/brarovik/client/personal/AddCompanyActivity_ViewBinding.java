/*
 * Binds AddCompanyActivity's views. The constructor looks up five TextViews by id into the
 * activity's fields and attaches a click listener to four clickable views, each of which forwards
 * to the activity's click(View). unbind reverses this by clearing the fields and listeners. The
 * constructor must run after the layout is set, because every lookup is required.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class AddCompanyActivity_ViewBinding<T extends AddCompanyActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so that unbind can detach the listeners attached here.
     */
    private View rlCompanyCodeView;
    private View rlDepartmentView;
    private View rlPostView;
    private View tvCommitView;

    @UiThread
    public AddCompanyActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with the quoted description if the id is missing from
        // source or the view is not a TextView.
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mTVCompanyCode = Utils.findRequiredViewAsType(source, R.id.tv_company_code, "field 'mTVCompanyCode'", TextView.class);
        target.mTVCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTVCompanyName'", TextView.class);
        target.mTVDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'mTVDepartment'", TextView.class);
        target.mPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mPost'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_company_code, "method 'click'");
        rlCompanyCodeView = view;
        // DebouncingOnClickListener drops a click that comes right after another, before the main
        // thread re-enables clicks, so a rapid double tap on commit does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_department, "method 'click'");
        rlDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_post, "method 'click'");
        rlPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'click'");
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so its fields can still be cleared
        // afterwards. unbind must run only once, because the view references it uses are set to
        // null here.
        T target = this.target;
        super.unbind();

        target.mCenterTitle = null;
        target.mTVCompanyCode = null;
        target.mTVCompanyName = null;
        target.mTVDepartment = null;
        target.mPost = null;

        // Removing the listeners means the views no longer reach the activity through the
        // forwarding callbacks.
        rlCompanyCodeView.setOnClickListener(null);
        rlCompanyCodeView = null;
        rlDepartmentView.setOnClickListener(null);
        rlDepartmentView = null;
        rlPostView.setOnClickListener(null);
        rlPostView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
