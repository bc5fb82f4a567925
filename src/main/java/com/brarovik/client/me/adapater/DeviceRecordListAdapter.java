/*
 * Fills one device record row with the device name, a type label, the user name and a formatted
 * time. Type code "0" is labelled 设备 and "1" is labelled 场景, and any other value leaves the label
 * empty.
 */
package com.brarovik.client.me.adapater;

import android.content.Context;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.adapter.BaseRecyclerViewAdapter;
import com.brarovik.client.adapter.BaseViewHolder;
import com.brarovik.client.network.bean.device.DevRecord;
import com.brarovik.client.utils.DateUtil;

import java.util.List;

public class DeviceRecordListAdapter extends BaseRecyclerViewAdapter<DevRecord> {
    private boolean isAdmin;

    public DeviceRecordListAdapter(Context context, List<DevRecord> data, boolean isAdmin, int layoutId) {
        super(context, data, layoutId);
        this.isAdmin = isAdmin;
    }

    @Override
    public void convert(BaseViewHolder viewHolder, DevRecord devRecord) {

        TextView name = viewHolder.getView(R.id.tv_name);
        TextView type = viewHolder.getView(R.id.tv_type);
        TextView user = viewHolder.getView(R.id.tv_user);
        TextView time = viewHolder.getView(R.id.tv_time);
        name.setText(devRecord.getDevName());
        // getType() is the receiver of equals, so every record must have a non-null type.
        if (devRecord.getType().equals("0")) {
            type.setText("设备");
        } else if (devRecord.getType().equals("1")) {
            type.setText("场景");
        } else {
            type.setText("");
        }
        user.setText(devRecord.getName());

        // The raw time goes straight to DateUtil with a 24-hour pattern that gives year, month and
        // day, then hours, minutes and seconds.
        time.setText(DateUtil.getDateAndTime("yyyy-MM-dd HH:mm:ss", devRecord.getTime()));

    }
}
