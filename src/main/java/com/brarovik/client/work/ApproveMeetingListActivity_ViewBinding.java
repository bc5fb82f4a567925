/*
 * Connects the approval list activity's fields to views in its layout and routes taps on both tab
 * containers to the activity's click method. Each tab view is kept in a field so that unbind can
 * detach its listener later, after which the activity holds no views.
 */
package com.brarovik.client.work;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class ApproveMeetingListActivity_ViewBinding<T extends ApproveMeetingListActivity> extends BaseActivity_ViewBinding<T> {
    private View approvingLayoutView;
    private View approvedLayoutView;

    @UiThread
    public ApproveMeetingListActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails with the quoted field description if the id is absent or the view has
        // the wrong type, so layout mismatches show up at bind time.
        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_approving, "field 'approvingLayout' and method 'click'");
        target.approvingLayout = Utils.castView(view, R.id.ll_approving, "field 'approvingLayout'", LinearLayout.class);
        approvingLayoutView = view;
        // The debouncing listener suppresses rapid repeated taps, then forwards the view to click,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.approvingTextView = Utils.findRequiredViewAsType(source, R.id.tv_approving, "field 'approvingTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_approved, "field 'approvedLayout' and method 'click'");
        target.approvedLayout = Utils.castView(view, R.id.ll_approved, "field 'approvedLayout'", LinearLayout.class);
        approvedLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.approvedTextView = Utils.findRequiredViewAsType(source, R.id.tv_approved, "field 'approvedTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        // Clearing the fields and listeners releases the views, so no tab click reaches the
        // activity after unbinding.
        target.mCenterTitle = null;
        target.approvingLayout = null;
        target.approvingTextView = null;
        target.approvedLayout = null;
        target.approvedTextView = null;

        approvingLayoutView.setOnClickListener(null);
        approvingLayoutView = null;
        approvedLayoutView.setOnClickListener(null);
        approvedLayoutView = null;
    }
}
