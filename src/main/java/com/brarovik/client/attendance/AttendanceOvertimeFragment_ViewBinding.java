/*
 * Connects the overtime fragment to its layout: it finds each required view, assigns it to the
 * fragment's field, and routes clicks on the three labels and the submit button to the fragment's
 * `onClick`. The clickable views are kept in fields so `unbind` can later remove their listeners.
 * `unbind` also clears the fragment's view fields, and it may run only once per binding.
 */
package com.brarovik.client.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class AttendanceOvertimeFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment; null after `unbind`, which is how a second `unbind` call is detected.
     */
    private AttendanceOvertimeFragment target;
    /**
     * Kept only so `unbind` can remove the click listeners set below.
     */
    private View dateView;
    private View overtimeStartView;
    private View overtimeEndView;
    private View okView;

    @UiThread
    public AttendanceOvertimeFragment_ViewBinding(final AttendanceOvertimeFragment target, View source) {
        this.target = target;

        View view;
        // A missing view makes `findRequiredView` fail, with this text naming the field and method
        // in the error.
        dateView = view = Utils.findRequiredView(source, R.id.tv_date, "field 'dateTv' and method 'onClick'");
        target.dateTv = Utils.castView(view, R.id.tv_date, "field 'dateTv'", TextView.class);
        // The debouncing wrapper drops rapid repeated taps before forwarding to the shared
        // `onClick`, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        overtimeStartView = view = Utils.findRequiredView(source, R.id.tv_overtimeStart, "field 'overtimeStartTv' and method 'onClick'");
        target.overtimeStartTv = Utils.castView(view, R.id.tv_overtimeStart, "field 'overtimeStartTv'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        overtimeEndView = view = Utils.findRequiredView(source, R.id.tv_overtimeEnd, "field 'overtimeEndTv' and method 'onClick'");
        target.overtimeEndTv = Utils.castView(view, R.id.tv_overtimeEnd, "field 'overtimeEndTv'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remarks field gets no listener; it is only read when the request is submitted.
        target.remakesEt = Utils.findRequiredViewAsType(source, R.id.et_remakes, "field 'remakesEt'", EditText.class);
        // The submit button has no field on the fragment; it is bound only for its click.
        okView = view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClick'");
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
        AttendanceOvertimeFragment target = this.target;
        // Calling `unbind` a second time throws rather than failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dateTv = null;
        target.overtimeStartTv = null;
        target.overtimeEndTv = null;
        target.remakesEt = null;

        // Removing each listener drops the views' references to the fragment through the anonymous
        // listeners.
        dateView.setOnClickListener(null);
        dateView = null;
        overtimeStartView.setOnClickListener(null);
        overtimeStartView = null;
        overtimeEndView.setOnClickListener(null);
        overtimeEndView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
