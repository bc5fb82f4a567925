/*
 * Binds the row view holder's fourteen view fields to child views of the row by id, and clears
 * them again on unbind. The constructor keeps the target holder, then looks up each id in the
 * source view, checks its class and stores the result on the matching field. unbind nulls the same
 * fields and then drops the target, so the null target marks the bindings as cleared and a second
 * unbind call throws.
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

/**
 * Generic over the holder type, so a subclass of MyDeviceListViewHolder can use these bindings
 * with its own static type.
 */
public class MyDeviceListAdapter$MyDeviceListViewHolder_ViewBinding<T extends MyDeviceListAdapter.MyDeviceListViewHolder>
        implements Unbinder {
    /**
     * Set in the constructor and kept until unbind, which sets it to null; that null is what the
     * double-unbind check reads.
     */
    protected T target;

    /**
     * The views must already be inflated, because every lookup below runs against source
     * immediately.
     */
    @UiThread
    public MyDeviceListAdapter$MyDeviceListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing from source or the view is not of the
        // given class, Utils throws, using the quoted field name in the message.
        target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mDeviceName'",
                TextView.class);
        target.mDeviceItem = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'mDeviceItem'",
                RelativeLayout.class);
        target.mLLStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'mLLStatus1'",
                LinearLayout.class);
        target.mIvStatus1 = Utils.findRequiredViewAsType(source, R.id.iv_status1, "field 'mIvStatus1'",
                ImageView.class);
        target.mTvStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_status1, "field 'mTvStatus1'",
                TextView.class);
        target.mLLStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_status2, "field 'mLLStatus2'",
                LinearLayout.class);
        target.mIvStatus2 = Utils.findRequiredViewAsType(source, R.id.iv_status2, "field 'mIvStatus2'",
                ImageView.class);
        target.mTvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'mTvStatus2'",
                TextView.class);
        target.mLLStatus3 = Utils.findRequiredViewAsType(source, R.id.ll_status3, "field 'mLLStatus3'",
                LinearLayout.class);
        target.mIvStatus3 = Utils.findRequiredViewAsType(source, R.id.iv_status3, "field 'mIvStatus3'",
                ImageView.class);
        target.mTvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'mTvStatus3'",
                TextView.class);
        target.mLLStatus4 = Utils.findRequiredViewAsType(source, R.id.ll_status4, "field 'mLLStatus4'",
                LinearLayout.class);
        target.mIvStatus4 = Utils.findRequiredViewAsType(source, R.id.iv_status4, "field 'mIvStatus4'",
                ImageView.class);
        target.mTvStatus4 = Utils.findRequiredViewAsType(source, R.id.tv_status4, "field 'mTvStatus4'",
                TextView.class);
    }

    /**
     * Subclasses that override this must call super, so these fields are still nulled and the
     * target released.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // After a first unbind the target is null, so a repeated call fails here before touching
        // any field.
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

        // Released after the fields are cleared through the local copy, leaving this binding
        // unusable and the holder free of these references.
        this.target = null;
    }
}
