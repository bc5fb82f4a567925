/*
 * Compound row that shows a device name and a toggle icon, inflated from R.layout.view_device_item
 * into this RelativeLayout and bound with ButterKnife. Both setDeviceChoose and a tap on the icon
 * update the chosen flag, swap between the open and closed icons, adjust a running count and post
 * that count on the default EventBus as a DeviceNumEvent.
 */
package com.brarovik.client.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarovik.client.R;
import com.brarovik.client.event.DeviceNumEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义的控制设备列表的Item
 */

public class DeviceItemView extends RelativeLayout {
    @BindView(R.id.tv_device_name)
    TextView mDeviceName;

    @BindView(R.id.iv_device_choose)
    ImageView mDeviceChoose;

    private Context mContext;

    /**
     * Current on/off choice; click() flips it and setDeviceChoose sets it.
     */
    private boolean mFlag;
    /**
     * Count kept by this view and posted after each change; setDeviceChoose moves it by one on
     * every call whatever the previous flag, so two calls with true from 0 post 1 and then 2.
     */
    private int mNum;
    public DeviceItemView(Context context) {
        super(context);
        mContext = context;
        setupView();
    }

    public DeviceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setupView();
    }

    public DeviceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setupView();
    }

    private void setupView() {
        // Passing this as the parent attaches the layout inside this view, and ButterKnife then
        // fills the @BindView fields from it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_device_item, this);
        ButterKnife.bind(this, view);
    }

    /**
     * 设置设备名字
     *
     * @param name name
     */
    public void setDeviceName(String name) {
        mDeviceName.setText(name);
    }

    public void setDeviceChoose(boolean flag){
        mFlag = flag;
        if (flag){
            mNum++;
            mDeviceChoose.setImageResource(R.mipmap.scenes_open);
        }else {
            mNum--;
            mDeviceChoose.setImageResource(R.mipmap.scenes_close);
        }
        EventBus.getDefault().post(new DeviceNumEvent(mNum));
    }
    @OnClick(R.id.iv_device_choose)
    public void click(){
        if (!mFlag){
            mDeviceChoose.setImageResource(R.mipmap.scenes_open);
        }else {
            mDeviceChoose.setImageResource(R.mipmap.scenes_close);
        }
        mFlag = !mFlag;
        // A tap counts only the flip: off to on adds one, on to off subtracts one.
        mNum += mFlag ? 1 : -1;
        EventBus.getDefault().post(new DeviceNumEvent(mNum));
    }
}
