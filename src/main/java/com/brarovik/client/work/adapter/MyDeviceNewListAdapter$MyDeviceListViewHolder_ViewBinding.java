/*
 * Looks up fourteen views of a device-list row by resource id and stores each, cast to its view
 * type, in the matching field of the holder passed in; unbind later sets those fields and the held
 * holder back to null. The constructor fills every field at once on the UI thread, and unbind
 * works only once: a second call finds the holder reference already null and throws
 * IllegalStateException.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class MyDeviceNewListAdapter$MyDeviceListViewHolder_ViewBinding<T extends MyDeviceNewListAdapter.MyDeviceListViewHolder>
        implements Unbinder {
    /**
     * The holder being bound; set in the constructor and cleared as the last step of unbind, so
     * null here marks bindings already released.
     */
    protected T target;

    @UiThread
    public MyDeviceNewListAdapter$MyDeviceListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup searches source for the id and fails with an exception naming the field in
        // the quoted description when the view is missing, so a row layout lacking any of these
        // ids fails here at construction rather than at first use.
        target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mDeviceName'", TextView.class);
        target.mDeviceItem = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'mDeviceItem'", RelativeLayout.class);
        target.mLLStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'mLLStatus1'", LinearLayout.class);
        target.mIvStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'mIvStatus1'", ImageView.class);
        target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'mTvStatus1'", TextView.class);
        target.mLLStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_status2, "field 'mLLStatus2'", LinearLayout.class);
        target.mIvStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'mIvStatus2'", ImageView.class);
        target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'mTvStatus2'", TextView.class);
        target.mLLStatus3 = Utils.findRequiredViewAsType(source, R.id.ll_status3, "field 'mLLStatus3'", LinearLayout.class);
        target.mIvStatus3 = Utils.findRequiredViewAsType(source, R.id.iv_status3, "field 'mIvStatus3'", ImageView.class);
        target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'mTvStatus3'", TextView.class);
        target.mLLStatus4 = Utils.findRequiredViewAsType(source, R.id.ll_status4, "field 'mLLStatus4'", LinearLayout.class);
        target.mIvStatus4 = Utils.findRequiredViewAsType(source, R.id.iv_status4, "field 'mIvStatus4'", ImageView.class);
        target.mTvStatus4 = Utils.findRequiredViewAsType(source, R.id.tv_status4, "field 'mTvStatus4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind; the fields below are nulled only while the holder is
        // still held.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDeviceName = null;
        target.mDeviceItem = null;
        target.mLLStatus1 = null;
        target.mIvStatus1 = null;
        target.mTvStatus1 = null;
        target.mLLStatus2 = null;
        target.mIvStatus2 = null;
        target.mTvStatus2 = null;
        target.mLLStatus3 = null;
        target.mIvStatus3 = null;
        target.mTvStatus3 = null;
        target.mLLStatus4 = null;
        target.mIvStatus4 = null;
        target.mTvStatus4 = null;

        // Dropping the holder last is what makes any later unbind hit the check above.
        this.target = null;
    }
}
