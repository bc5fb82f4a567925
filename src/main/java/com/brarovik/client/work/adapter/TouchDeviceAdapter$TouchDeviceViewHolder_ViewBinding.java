/*
 * Builds the row bindings for a TouchDeviceViewHolder by finding its three views in the inflated
 * item view by resource id, and clears those fields again on unbind.
 */
package com.brarovik.client.work.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarovik.client.R;

public class TouchDeviceAdapter$TouchDeviceViewHolder_ViewBinding<T extends TouchDeviceAdapter.TouchDeviceViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public TouchDeviceAdapter$TouchDeviceViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout without the id, or with a view of another type
        // there, fails here with an exception naming the field.
        target.mDeviceItemView = Utils.findRequiredViewAsType(source, R.id.rl_device_item, "field 'mDeviceItemView'", RelativeLayout.class);
        target.mDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mDeviceName'", TextView.class);
        target.mDeviceChoose = Utils.findRequiredViewAsType(source, R.id.iv_device_choose, "field 'mDeviceChoose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mDeviceItemView = null;
        target.mDeviceName = null;
        target.mDeviceChoose = null;

        this.target = null;
    }
}
