/*
 * Binds AttendanceCheckingActivity's views. The title, search box and list are looked up by id.
 * The two date TextViews are stored in the activity's fields and also given click listeners that
 * forward to click(View). unbind clears all five fields and detaches both listeners.
 */
package com.brarovik.client.personal;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;
import com.brarovik.client.base.BaseActivity_ViewBinding;

public class AttendanceCheckingActivity_ViewBinding<T extends AttendanceCheckingActivity> extends BaseActivity_ViewBinding<T> {
    private View timeStartView;
    private View timeEndView;

    @UiThread
    public AttendanceCheckingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mCenterTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'mCenterTitle'", TextView.class);
        target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearch'", EditText.class);
        View view;
        // One lookup serves both the field and the listener. findRequiredView fetches the view,
        // then castView checks that it is a TextView before storing it and fails with the quoted
        // description otherwise.
        view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'mTimeStart' and method 'click'");
        target.mTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'mTimeStart'", TextView.class);
        timeStartView = view;
        // The debouncing listener drops a click that follows another before the main thread
        // re-enables clicks, so a rapid double tap does not open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'mTimeEnd' and method 'click'");
        target.mTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'mTimeEnd'", TextView.class);
        timeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so its fields can be cleared
        // afterwards. The view listeners are removed last.
        T target = this.target;
        super.unbind();

        target.mCenterTitle = null;
        target.mSearch = null;
        target.mTimeStart = null;
        target.mTimeEnd = null;
        target.mRecyclerView = null;

        timeStartView.setOnClickListener(null);
        timeStartView = null;
        timeEndView.setOnClickListener(null);
        timeEndView = null;
    }
}
