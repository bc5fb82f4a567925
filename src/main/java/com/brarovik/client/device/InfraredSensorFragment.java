/*
 * Lists infrared-forwarding devices and, when one is tapped, opens a popup remote control that
 * turns each button press into a JSON command sent through controlDeviceNew. getContent clears the
 * list and asks getTypeDevice for "infraredForward" devices; the handler receives the answer and
 * replaces both the list and the adapter. showPopWindow reads that same list by position and opens
 * the TV remote for hwType "2" or the air-conditioner remote for hwType "3". The air remote keeps
 * its fan, mode and temperature choices in fields that are reset when it opens and when it is
 * dismissed.
 */
package com.brarovik.client.device;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarovik.client.R;
import com.brarovik.client.device.adapter.InfraredSensorListAdapter;
import com.brarovik.client.device.bean.IRBYT;
import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.utils.DimenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *@PackageName com.brarovik.client.device
 *@Description 红外传感器fragment
 */
public class InfraredSensorFragment extends BaseDeviceFragment {
    /**
     * This is the list handed to the current adapter, so positions reported by the adapter index
     * it directly in showPopWindow.
     */
    private List<DeviceNewResult.Content> list;
    /**
     * Created with no Looper argument, so it runs messages on the thread that constructs the
     * fragment.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled: obj is cast unchecked to the device list, which replaces
            // the field and gets a fresh adapter. Any other what is ignored.
            if (msg.what==1){
                list= (List<DeviceNewResult.Content>) msg.obj;
                setAdapter(new InfraredSensorListAdapter(mContext,list,R.layout.item_infrared_sensor_list));
            }
        }
    };

    @Override
    protected void getContent() {
        // Keeps the field non-null until the handler swaps in the returned list.
        list=new ArrayList<>();
        getTypeDevice("infraredForward",handler);
    }

    @Override
    protected void showPopWindow(int position) {
        DeviceNewResult.Content content=list.get(position);
        // The null check comes first because calling equals on a null live value would throw.
        // Devices whose live value is "OFF" get no popup.
        if (content.getLive()==null){
            return;
        }
        if (content.getLive().equals("OFF")){
            return;
        }
        // TextUtils.isEmpty covers both null and "", so a missing type stops here. Any value other
        // than "2" or "3" also falls through without opening anything.
        String hwType=content.getHwType();
        if (TextUtils.isEmpty(hwType)){
            return;
        }
        if (hwType.equals("2")){
            controlTv(content.getSourceId(),content.getMac(),content.getSupplier());
        }else if (hwType.equals("3")){
            controlAir(content.getSourceId(),content.getMac(),content.getSupplier());
        }
    }


    /**
     * Fan-speed and mode selections for the air remote. Each button handler sets a whole group at
     * once, so exactly one flag per group is true. The dismiss listener restores big fan and
     * heating.
     */
    private boolean isBig=true;
    private boolean isMid=false;
    private boolean isSmall=false;
    private boolean isHot=true;
    private boolean isCool=false;
    /**
     * Builds and shows the air-conditioner remote for one device. Every listener captures
     * sourceId, mac and supplier, so each command goes to that device.
     */
    private void controlAir(String sourceId, String mac, String supplier) {

        PopupWindow popupWindow;
        // Each opening starts the displayed temperature at TEMP_MIN (19), matching the reset done
        // on dismiss.
        temperature=TEMP_MIN;
        setBackgroundAlpha(0.6f);
        View contentView= LayoutInflater.from(mContext).inflate(R.layout.popup_device_ir_air,null);
        TextView tempTv=contentView.findViewById(R.id.tv_temp);//温度

        ImageView iv_big=contentView.findViewById(R.id.iv_big);
        ImageView iv_mid=contentView.findViewById(R.id.iv_mid);
        ImageView iv_small=contentView.findViewById(R.id.iv_small);

        ImageView iv_hot=contentView.findViewById(R.id.iv_hot);
        ImageView iv_cool=contentView.findViewById(R.id.iv_cool);

        LinearLayout ll_temp_add=contentView.findViewById(R.id.ll_temp_add);
        LinearLayout ll_temp_sub=contentView.findViewById(R.id.ll_temp_sub);

        ImageView iv_on=contentView.findViewById(R.id.iv_on);
        ImageView iv_off=contentView.findViewById(R.id.iv_off);

        // Mode is forced back to heating here. The fan flags keep what the last dismiss left them
        // as, which is big fan.
        isHot=true;isCool=false;
        tempTv.setText("当前温度:"+temperature);
        //设置点击事件
        //风力，大
        iv_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each fan or mode button first updates its own group of flags, so getCode sees
                // the new choice together with the unchanged other group and the current
                // temperature.
                isBig=true;isMid=false;isSmall=false;
                //风大code
                getCode(isBig,isMid,isSmall,isHot,isCool,temperature);

                // The command is an IRBYT with type "infraredForward" and a fixed send value for
                // this button, serialized with gson and sent with the device's sourceId, mac and
                // supplier. Every other button builds it the same way with its own send value.
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="7";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);

            }
        });
        //风力，中
        iv_mid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBig=false;isMid=true;isSmall=false;
                //风中code
                getCode(isBig,isMid,isSmall,isHot,isCool,temperature);

                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="6";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //风力，小
        iv_small.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBig=false;isMid=false;isSmall=true;
                //风小code
                getCode(isBig,isMid,isSmall,isHot,isCool,temperature);

                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="5";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //模式，制热
        iv_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isHot=true;isCool=false;
                //制热code
                getCode(isBig,isMid,isSmall,isHot,isCool,temperature);

                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="8";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //模式，制冷
        iv_cool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isHot=false;isCool=true;
                //制冷code
                getCode(isBig,isMid,isSmall,isHot,isCool,temperature);

                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="9";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //温度+
        ll_temp_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bounded by TEMP_MAX: at 29 a tap changes nothing and sends no command, while at
                // 28 it shows 29 and sends "3".
                if (temperature<TEMP_MAX){
                    temperature=temperature+1;
                    tempTv.setText("当前温度:"+temperature);
                    //温度+code
                    getCode(isBig,isMid,isSmall,isHot,isCool,temperature);

                    IRBYT irbyt=new IRBYT();
                    irbyt.type="infraredForward";
                    irbyt.send="3";
                    controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
                }
            }
        });
        //温度-
        ll_temp_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the increase: at 19 a tap is ignored, so the value stays within
                // 19..29.
                if (temperature>TEMP_MIN){
                    temperature=temperature-1;
                    tempTv.setText("当前温度:"+temperature);
                    //温度-code
                    getCode(isBig,isMid,isSmall,isHot,isCool,temperature);

                    IRBYT irbyt=new IRBYT();
                    irbyt.type="infraredForward";
                    irbyt.send="4";
                    controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
                }
            }
        });
        //on
        iv_on.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //on code
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="1";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //off
        iv_off.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //off code
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="2";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });

        // Width and height come from the x676 and y709 dimension resources via DimenUtils, the
        // same size the TV remote uses.
        popupWindow = new PopupWindow(contentView, (int) DimenUtils.generateSize(mContext, R.dimen.x676) , (int) DimenUtils.generateSize(mContext, R.dimen.y709));
        //点击空白区域 关闭窗口
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it, which runs the
        // dismiss listener below.
        popupWindow.setFocusable(true);
        // Centered over the screen; recyclerView only supplies the window to attach to, and both
        // offsets are zero.
        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);

        // Restores the background alpha that was dimmed to 0.6 above. It also returns temperature,
        // fan and mode to their starting values, so the next popup begins at 19 with big fan and
        // heating.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                temperature=TEMP_MIN;
                isBig=true;isMid=false;isSmall=false;isHot=true;isCool=false;
            }
        });
    }


    /**
     * Inclusive range that the +/- buttons keep temperature inside; getCode's offsets are laid out
     * for these 11 values.
     */
    private static final int TEMP_MAX=29;
    private static final int TEMP_MIN=19;
    private int temperature;

    /**
     * 处理风力、模式、温度，获取最终code
     */
    private String getCode(boolean isBig,boolean isMid,boolean isSmall,boolean isHot,boolean isCool,int temperature){
        // Starts at 1, which is returned when no fan/mode pair matches, for example when all flags
        // are false. Each pair owns a block of 11 consecutive results for temperatures 19..29:
        // big+hot 1..11, big+cool 12..22, mid+hot 23..33, mid+cool 34..44, small+hot 45..55,
        // small+cool 56..66.
        int temp=1;
        if (isBig&&isHot){
            // Example: big fan, heating, 19 gives 19 - 18 = 1. At 29 it gives 11, just below
            // big+cool's first value 19 - 7 = 12.
            temp=temperature-18;
        }else if (isBig&&isCool){
            temp=temperature-7;
        }else if (isMid&&isHot){
            temp=temperature+4;
        }else if (isMid&&isCool){
            // Example: mid fan, cooling, 20 gives 20 + 15 = 35, returned as the string "35".
            temp=temperature+15;
        }else if (isSmall&&isHot){
            temp=temperature+26;
        }else if (isSmall&&isCool){
            temp=temperature+37;
        }
        return temp+"";
    }





    //电视遥控
    private void controlTv(String sourceId, String mac, String supplier) {
        // The TV remote keeps no state: each button sends a fixed send value, so nothing needs
        // resetting on dismiss.
        PopupWindow popupWindow;
        setBackgroundAlpha(0.6f);
        View contentView= LayoutInflater.from(mContext).inflate(R.layout.popup_device_ir_tv,null);
        ImageView iv_power=contentView.findViewById(R.id.iv_power);
        ImageView iv_chanel_add=contentView.findViewById(R.id.iv_chanel_add);
        ImageView iv_chanel_sub=contentView.findViewById(R.id.iv_chanel_sub);
        ImageView iv_volume_add=contentView.findViewById(R.id.iv_volume_add);
        ImageView iv_volume_sub=contentView.findViewById(R.id.iv_volume_sub);
        ImageView iv_up=contentView.findViewById(R.id.iv_up);
        ImageView iv_down=contentView.findViewById(R.id.iv_down);
        ImageView iv_left=contentView.findViewById(R.id.iv_left);
        ImageView iv_right=contentView.findViewById(R.id.iv_right);
        ImageView iv_ok=contentView.findViewById(R.id.iv_ok);
        ImageView iv_menu=contentView.findViewById(R.id.iv_menu);
        ImageView iv_back=contentView.findViewById(R.id.iv_back);
        //电源
        iv_power.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send values here follow the TV layout: power 1, channel 3/4, volume 5/6,
                // up/down/left/right 7 to 10, menu 11, back 12, OK 13. The same numbers mean
                // different buttons in the air remote.
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="1";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //频道+
        iv_chanel_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="3";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //频道-
        iv_chanel_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="4";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //音量+
        iv_volume_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="5";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //音量-
        iv_volume_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="6";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //向上
        iv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="7";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //向下
        iv_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="8";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //向左
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="9";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //向右
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="10";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //OK
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="13";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //菜单
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="11";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });
        //后退
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IRBYT irbyt=new IRBYT();
                irbyt.type="infraredForward";
                irbyt.send="12";
                controlDeviceNew(sourceId,gson.toJson(irbyt),mac,supplier);
            }
        });

        popupWindow = new PopupWindow(contentView, (int) DimenUtils.generateSize(mContext, R.dimen.x676) , (int) DimenUtils.generateSize(mContext, R.dimen.y709));
        //点击空白区域 关闭窗口
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(recyclerView, Gravity.CENTER, 0, 0);

        // Only the dimming is undone here, since this popup holds no fields to reset.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

}
