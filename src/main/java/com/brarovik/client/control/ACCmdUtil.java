/*
 * Builds JSON command messages for lights, curtains, air conditioners, SW-TK switch modules and an
 * SSPMW unit, and hands them to NetworkManager along with a mac. Each public sender fills an
 * attribute bean, wraps it in a message bean and calls sendCmd. That method stamps the user's
 * source id, the request type "cmd" and a serial number, serializes the bean with Gson and passes
 * the string to the String overload of sendCmd, which drops the call when mac is empty and
 * otherwise forwards it to NetworkManager.sendCmdService. sendQuery and sendGroupCmd reach the
 * same String overload, the latter by rebuilding a caller-supplied JSON message. The only shared
 * mutable state is the serial counter, which getSerialNum advances under a lock, and two parsers
 * turn reply strings back into CmdResultCmd objects.
 */
package com.brarovik.client.control;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brarovik.client.control.bean.BaseBean;
import com.brarovik.client.control.bean.CmdResultCmd;
import com.brarovik.client.control.bean.air_condition.AirConditionAttrBean;
import com.brarovik.client.control.bean.air_condition.SingleAirConditionBean;
import com.brarovik.client.control.bean.air_conditioner.AirConditionerAttrBean;
import com.brarovik.client.control.bean.air_conditioner.AirConditionerBean;
import com.brarovik.client.control.bean.air_conditioner.GroupAirConditionerAttrBean;
import com.brarovik.client.control.bean.air_conditioner.GroupAirConditionerBean;
import com.brarovik.client.control.bean.air_conditioner.MoreAirConditionerAttrBean;
import com.brarovik.client.control.bean.air_conditioner.MoreAirConditionerBean;
import com.brarovik.client.control.bean.air_conditioner.MoreGroupAirConditionerAttrBean;
import com.brarovik.client.control.bean.air_conditioner.MoreGroupAirConditionerBean;
import com.brarovik.client.control.bean.curtain.CurtainAttrBean;
import com.brarovik.client.control.bean.curtain.GroupCurtainBean;
import com.brarovik.client.control.bean.curtain.MoreCurtainBean;
import com.brarovik.client.control.bean.curtain.MoreGroupCurtainAttrBean;
import com.brarovik.client.control.bean.curtain.MoreGroupCurtainBean;
import com.brarovik.client.control.bean.curtain.SingleCurtainBean;
import com.brarovik.client.control.bean.curtain.SingleGroupCurtainAttrBean;
import com.brarovik.client.control.bean.curtain.SingleGroupCurtainBean;
import com.brarovik.client.control.bean.curtain.SingleWDRXJBean;
import com.brarovik.client.control.bean.curtain.WDRXJAttrBean;
import com.brarovik.client.control.bean.curtain.clpu6.CurtainAttrCLPU6Bean;
import com.brarovik.client.control.bean.curtain.clpu6.SingleCurtainCLPU6Bean;
import com.brarovik.client.control.bean.curtain.sspmw.SingleWaveSSPMWBean;
import com.brarovik.client.control.bean.curtain.sspmw.WaveAttrSSPMWBean;
import com.brarovik.client.control.bean.curtain.swtk0.CurtainAttrSWTK0Bean;
import com.brarovik.client.control.bean.curtain.swtk0.SingleCurtainSWTK0Bean;
import com.brarovik.client.control.bean.light.LightAttrBean;
import com.brarovik.client.control.bean.light.MoreGroupLightAttrBean;
import com.brarovik.client.control.bean.light.MoreGroupLightBean;
import com.brarovik.client.control.bean.light.MoreLightBean;
import com.brarovik.client.control.bean.light.SingleGroupLightAttrBean;
import com.brarovik.client.control.bean.light.SingleGroupLightBean;
import com.brarovik.client.control.bean.light.SingleLightBean;
import com.brarovik.client.control.bean.swtk4.SWTK4Bean;
import com.brarovik.client.control.bean.swtk4.SingleSWTK4Bean;
import com.brarovik.client.network.http.NetworkManager;
import com.brarovik.client.network.subscribers.ProgressSubscriber;
import com.brarovik.client.wxchUtils.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so callers use the class without creating it; the serial counter is the
 * only state that changes between calls.
 */
public class ACCmdUtil {


    /**
     * Monitor used by getSerialNum so that the compare, the reset and the post-increment run as
     * one step for every caller that goes through that method.
     */
    private static Object lock = new Object();
    /**
     * Next serial number to hand out; it starts at 1 and getSerialNum reads and rewrites it while
     * holding lock.
     */
    public static int SERIAL_NUM = 1;

    /**
     * 获取命令序列号，>10000 则置为1
     * @return
     */
    public static int getSerialNum(){
        // Holding lock keeps two concurrent callers of getSerialNum from reading the same value
        // before either increments it.
        synchronized (lock){
            // Returned values run from 1 to 10000: when SERIAL_NUM is 10000 the call returns 10000
            // and leaves 10001, so the next call sees 10001 > 10000, resets to 1 and returns 1.
            if (SERIAL_NUM>10000){
                SERIAL_NUM = 1;
            }
            // Post-increment returns the current value and leaves the counter one higher for the
            // next caller.
            return (SERIAL_NUM++);
        }
    }



    /**
     * 关闭多个空调组
     * @param groupId
     * @param sub
     */
    public static boolean sendMoreGroupAirConditionerClose(String productKey, String mac, String groupId,String windLevel,
                                                           String model, int temperature, ProgressSubscriber sub) {
        // A close carries only TUN = CLOSE; the bean goes out with command code 66, the code every
        // air conditioner sender in this class uses.
        MoreGroupAirConditionerAttrBean moreGroupAirConditionerAttrBean = new MoreGroupAirConditionerAttrBean();
        moreGroupAirConditionerAttrBean.TUN = "CLOSE";
        MoreGroupAirConditionerBean moreGroupAirConditionerBean = new MoreGroupAirConditionerBean(moreGroupAirConditionerAttrBean);
        return sendCmd(productKey, mac, 66, moreGroupAirConditionerBean, sub);
    }

    /**
     * 打开多个空调组
     * @param groupId
     * @param sub
     */
    public static boolean sendMoreGroupAirConditionerOpen(String productKey, String mac, String groupId,String windLevel,
                                                          String model, int temperature, ProgressSubscriber sub) {
        MoreGroupAirConditionerAttrBean moreGroupAirConditionerAttrBean = new MoreGroupAirConditionerAttrBean();
        moreGroupAirConditionerAttrBean.TUN = "OPEN";
        // TextUtils.isEmpty treats null and "" alike, so either value leaves SSP unset, and the
        // same test below guards SMD.
        if(!TextUtils.isEmpty(windLevel)){
            moreGroupAirConditionerAttrBean.SSP = windLevel;
        }
        if(!TextUtils.isEmpty(model)){
            moreGroupAirConditionerAttrBean.SMD = model;
        }
        // Both bounds are exclusive, so only 18 to 31 reach STP: 26 is set, while 17, 32 or a
        // caller's 0 leave STP at the bean's default.
        if(temperature>17 && temperature<32){
            moreGroupAirConditionerAttrBean.STP = temperature;
        }
        // The attribute bean is wrapped in the message bean, whose source, request type and serial
        // number sendCmd fills in before serializing.
        MoreGroupAirConditionerBean moreGroupAirConditionerBean = new MoreGroupAirConditionerBean(moreGroupAirConditionerAttrBean);
        return sendCmd(productKey, mac, 66, moreGroupAirConditionerBean, sub);
    }





    /**
     * 关闭单个空调组
     * @param groupId
     * @param sub
     */
    public static boolean sendGroupAirConditionerClose(String productKey, String mac, String groupId, ProgressSubscriber sub) {
        // Same close payload as the multi-group sender, built on the single-group bean types and
        // sent with code 66.
        GroupAirConditionerAttrBean groupAirConditionerAttrBean = new GroupAirConditionerAttrBean();
        groupAirConditionerAttrBean.TUN = "CLOSE";
        GroupAirConditionerBean groupAirConditionerBean = new GroupAirConditionerBean(groupAirConditionerAttrBean);
        return sendCmd(productKey, mac, 66, groupAirConditionerBean, sub);
    }

    /**
     * 打开单个空调组
     * @param groupId
     * @param sub
     */
    public static boolean sendGroupAirConditionerOpen(String productKey, String mac, String groupId, String windLevel, String model, int temperature, ProgressSubscriber sub) {
        // Follows the same rules as sendMoreGroupAirConditionerOpen: SSP and SMD only when
        // non-empty, STP only for 18 to 31.
        GroupAirConditionerAttrBean groupAirConditionerAttrBean = new GroupAirConditionerAttrBean();
        groupAirConditionerAttrBean.TUN = "OPEN";
        if(!TextUtils.isEmpty(windLevel)){
            groupAirConditionerAttrBean.SSP = windLevel;
        }
        if(!TextUtils.isEmpty(model)){
            groupAirConditionerAttrBean.SMD = model;
        }
        if(temperature>17 && temperature<32){
            groupAirConditionerAttrBean.STP = temperature;
        }
        GroupAirConditionerBean groupAirConditionerBean = new GroupAirConditionerBean(groupAirConditionerAttrBean);
        return sendCmd(productKey, mac, 66, groupAirConditionerBean, sub);
    }











    /**
     * 关闭多个空调
     * @param deviceId
     * @param sub
     */
    public static boolean sendMoreAirConditionerClose(String productKey, String mac, List<String> deviceId, ProgressSubscriber sub) {
        // The device id list is handed to the message bean as given; this method does not check it
        // for null or emptiness.
        MoreAirConditionerAttrBean moreAirConditionerAttrBean = new MoreAirConditionerAttrBean();
        moreAirConditionerAttrBean.TUN = "CLOSE";
        MoreAirConditionerBean moreAirConditionerBean = new MoreAirConditionerBean(deviceId,moreAirConditionerAttrBean);
        return sendCmd(productKey, mac, 66, moreAirConditionerBean, sub);
    }

    /**
     * 打开多个空调
     * @param deviceId
     * @param sub
     */
    public static boolean sendMoreAirConditionerOpen(String productKey, String mac, List<String> deviceId, String windLevel,
                                                     String model, int temperature, ProgressSubscriber sub) {
        // Same optional-field rules as the group senders; only the message bean differs, carrying
        // the device id list next to the attributes.
        MoreAirConditionerAttrBean moreAirConditionerAttrBean = new MoreAirConditionerAttrBean();
        moreAirConditionerAttrBean.TUN = "OPEN";
        if(!TextUtils.isEmpty(windLevel)){
            moreAirConditionerAttrBean.SSP = windLevel;
        }
        if(!TextUtils.isEmpty(model)){
            moreAirConditionerAttrBean.SMD = model;
        }
        if(temperature>17 && temperature<32){
            moreAirConditionerAttrBean.STP = temperature;
        }
        MoreAirConditionerBean moreAirConditionerBean = new MoreAirConditionerBean(deviceId,moreAirConditionerAttrBean);
        return sendCmd(productKey, mac, 66, moreAirConditionerBean, sub);
    }







    /**
     * 关闭空调
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionerClose(String productKey, String mac, String deviceId, ProgressSubscriber sub) {
        // Single-device close: one device id plus TUN = CLOSE, sent with code 66.
        AirConditionerAttrBean airConditionerAttrBean = new AirConditionerAttrBean();
        airConditionerAttrBean.TUN = "CLOSE";
        AirConditionerBean airConditionerBean = new AirConditionerBean(deviceId,airConditionerAttrBean);
        return sendCmd(productKey, mac, 66, airConditionerBean, sub);
    }

    /**
     * 打开空调
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionerOpen(String productKey, String mac, String deviceId, String windLevel, String model, int temperature, ProgressSubscriber sub) {
        // Example: windLevel "", model "M1" and temperature 40 give a bean with TUN = OPEN and SMD
        // = M1 only, because the empty wind level and the out-of-range temperature are both
        // skipped.
        AirConditionerAttrBean airConditionerAttrBean = new AirConditionerAttrBean();
        airConditionerAttrBean.TUN = "OPEN";
        if(!TextUtils.isEmpty(windLevel)){
            airConditionerAttrBean.SSP = windLevel;
        }
        if(!TextUtils.isEmpty(model)){
            airConditionerAttrBean.SMD = model;
        }
        if(temperature>17 && temperature<32){
            airConditionerAttrBean.STP = temperature;
        }
        AirConditionerBean airConditionerBean = new AirConditionerBean(deviceId,airConditionerAttrBean);
        return sendCmd(productKey, mac, 66, airConditionerBean, sub);
    }




    /**
     * 打开单个窗帘组
     * @param groupId
     * @param sub
     */
    public static boolean sendSingleGroupCurtainOpen(String productKey, String mac, String groupId, ProgressSubscriber sub) {
        // Curtain senders here use code 65, except the CLRL6 sender, which uses 80, and the SW-TK0
        // sender, which uses 78. This one sets only GRP on a plain CurtainAttrBean.
        CurtainAttrBean curtainAttrBean = new CurtainAttrBean();
        curtainAttrBean.GRP = groupId;
        GroupCurtainBean curtainBean = new GroupCurtainBean(curtainAttrBean);
        return sendCmd(productKey, mac, 65, curtainBean, sub);
    }

    /**
     * 关闭单个窗帘组
     * @param groupId
     * @param sub
     */
    public static boolean sendSingleGroupCurtainClose(String productKey, String mac, String groupId, ProgressSubscriber sub) {
        SingleGroupCurtainAttrBean curtainAttrBean = new SingleGroupCurtainAttrBean();
        // The close path uses the SingleGroupCurtain bean types and sets WIN = CLOSE together with
        // GRP, whereas the open path above carries GRP alone.
        curtainAttrBean.WIN = "CLOSE";
        curtainAttrBean.GRP = groupId;
        SingleGroupCurtainBean curtainBean = new SingleGroupCurtainBean(curtainAttrBean);
        return sendCmd(productKey, mac, 65, curtainBean, sub);
    }


    /**
     * 多个窗帘组控制，打开窗帘
     * @param groupId
     * @param level
     * @param sub
     */
    public static boolean sendMoreGroupCurtainOpen(String productKey, String mac, List<String> groupId, int level, ProgressSubscriber sub) {
        MoreGroupCurtainAttrBean curtainAttrBean = new MoreGroupCurtainAttrBean();
        curtainAttrBean.WIN = "OPEN";
        curtainAttrBean.GRP = groupId;
        // Level is accepted from 0 to 100 inclusive: 100 is sent, while -1 or 101 leaves LEV unset
        // and the command goes out with WIN = OPEN and GRP only.
        if(level>=0 && level<=100){
            curtainAttrBean.LEV = level;
        }
        MoreGroupCurtainBean curtainBean = new MoreGroupCurtainBean(curtainAttrBean);
        return sendCmd(productKey, mac, 65, curtainBean, sub);
    }

    /**
     * 多个窗帘组控制，关闭窗帘
     * @param groupId
     * @param sub
     */
    public static boolean sendMoreGroupCurtainClose(String productKey, String mac, List<String> groupId, ProgressSubscriber sub) {
        // The group list travels inside the attributes as GRP; the message bean is built from the
        // attributes alone.
        MoreGroupCurtainAttrBean moreGroupCurtainAttrBean = new MoreGroupCurtainAttrBean();
        moreGroupCurtainAttrBean.WIN = "CLOSE";
        moreGroupCurtainAttrBean.GRP = groupId;
        MoreGroupCurtainBean moreGroupCurtainBean = new MoreGroupCurtainBean(moreGroupCurtainAttrBean);
        return sendCmd(productKey, mac, 65, moreGroupCurtainBean, sub);
    }

    /**
     * 多个窗帘开窗
     * @param deviceId
     * @param sub
     */
    public static boolean sendMoreCurtainOpen(String productKey, String mac, List<String> deviceId, ProgressSubscriber sub) {
        // No attribute field is assigned here, so the devices in deviceId receive attributes
        // holding only the bean's defaults.
        CurtainAttrBean curtainAttrBean = new CurtainAttrBean();
        MoreCurtainBean moreCurtainBean = new MoreCurtainBean(deviceId,curtainAttrBean);
        return sendCmd(productKey, mac, 65, moreCurtainBean, sub);
    }


    /**
     * 多个窗帘关窗
     * @param deviceId
     * @param sub
     */
    public static boolean sendMoreCurtainClose(String productKey, String mac, List<String> deviceId, String type, ProgressSubscriber sub) {
        CurtainAttrBean curtainAttrBean = new CurtainAttrBean();
        // Only TYP is set, taken unchecked from the type argument.
        curtainAttrBean.TYP = type;
        MoreCurtainBean moreCurtainBean = new MoreCurtainBean(deviceId,curtainAttrBean);
        return sendCmd(productKey, mac, 65, moreCurtainBean, sub);
    }


    /**
     * 单个窗帘控制，开关窗帘
     * @param deviceId
     * @param level 窗帘百分比
     * @param sub
     */
    public static boolean sendCurtainOpen(String productKey, String mac, String deviceId, int level, String type, ProgressSubscriber sub) {
        // Same 0 to 100 inclusive window as the group curtain sender: level 50 goes into LEV,
        // while -1 sends TYP alone. sendCurtainClose builds the same bean without the LEV step.
        CurtainAttrBean curtainAttrBean = new CurtainAttrBean();
        if(level>=0 && level<=100){
           curtainAttrBean.LEV = level;
        }
        curtainAttrBean.TYP = type;
        SingleCurtainBean curtainBean = new SingleCurtainBean(deviceId,curtainAttrBean);
        return sendCmd(productKey, mac, 65, curtainBean, sub);
    }


    /**
     * 单个窗帘控制，开关窗帘
     * @param deviceId
     * @param window 窗帘动作
     * @param type 设备类型
     * @param sub
     */
    public static boolean sendWDRXJ(String productKey, String mac, String deviceId, String window, String type, ProgressSubscriber sub) {
        WDRXJAttrBean wdrxjAttrBean = new WDRXJAttrBean();
        // window and type are copied verbatim with no check; neither is limited to particular
        // values by this method.
        wdrxjAttrBean.WIN = window;
        wdrxjAttrBean.TYP = type;
        SingleWDRXJBean curtainBean = new SingleWDRXJBean(deviceId,wdrxjAttrBean);
        return sendCmd(productKey, mac, 65, curtainBean, sub);
    }

    /**
     * 单个窗帘控制，关闭窗帘
     * @param deviceId
     * @param sub
     */
    public static boolean sendCurtainClose(String productKey, String mac, String deviceId, String type, ProgressSubscriber sub) {
        // Built like sendCurtainOpen minus the level step, so for the same device the two payloads
        // differ only in whether LEV is present.
        CurtainAttrBean curtainAttrBean = new CurtainAttrBean();
        curtainAttrBean.TYP = type;
        SingleCurtainBean curtainBean = new SingleCurtainBean(deviceId,curtainAttrBean);
        return sendCmd(productKey, mac, 65, curtainBean, sub);
    }







    /**
     * 单个窗帘CLPU6 控制
     * @param action  窗帘：ON 打开，其他 关闭
     * @param deviceId
     * @param sub
     */
    public static boolean sendSingleCurtainCLPU6(String productKey, String mac, String action, String deviceId,
                                                  String type, ProgressSubscriber sub) {
        // Only one switch field is assigned: "ON" sets SW1, anything else, null included, sets
        // SW2. The other switch keeps the bean's default and is not set to OFF.
        CurtainAttrCLPU6Bean curtainAttrBean = new CurtainAttrCLPU6Bean();
        if("ON".equals(action)){
            curtainAttrBean.SW1 = "ON";
        }else{
            curtainAttrBean.SW2 = "ON";
        }
        curtainAttrBean.TYP = type;
        SingleCurtainCLPU6Bean curtainBean = new SingleCurtainCLPU6Bean(deviceId,curtainAttrBean);
        return sendCmd(productKey, mac, 65, curtainBean, sub);
    }





    /**
     * 单个窗帘CLRL6 控制
     * @param action  窗帘：ON 打开(SW1 ON, SW2 OFF)，OFF 关闭(SW1 OFF, SW2 ON)，其他 停止(均为 OFF)
     * @param deviceId
     * @param sub
     */
    public static boolean sendSingleCurtainCLRL6(String productKey, String mac, String action, String deviceId,
                                                 String type, ProgressSubscriber sub) {
        // Unlike the CLPU6 sender, both switches are always set, so for example action "STOP" or
        // null yields SW1 = OFF and SW2 = OFF. This reuses the CLPU6 bean types but sends with
        // code 80.
        CurtainAttrCLPU6Bean curtainAttrBean = new CurtainAttrCLPU6Bean();
        if("ON".equals(action)){
            curtainAttrBean.SW1 = "ON";
            curtainAttrBean.SW2 = "OFF";
        }else if("OFF".equals(action)){
            curtainAttrBean.SW1 = "OFF";
            curtainAttrBean.SW2 = "ON";
        } else {
            curtainAttrBean.SW1 = "OFF";
            curtainAttrBean.SW2 = "OFF";
        }
        curtainAttrBean.TYP = type;
        SingleCurtainCLPU6Bean curtainBean = new SingleCurtainCLPU6Bean(deviceId,curtainAttrBean);
        return sendCmd(productKey, mac, 80, curtainBean, sub);
    }









    /**
     *
     * @param pir "ON":有人， "OFF"无人
     * @param deviceId
     * @param sub
     */
    public static boolean sendCmdForSSPMW(String productKey, String mac, String pir, String deviceId,
                                                  String type, ProgressSubscriber sub) {
        // pir and type are copied as given and sent with code 80; nothing here limits pir to "ON"
        // or "OFF".
        WaveAttrSSPMWBean waveAttrBean = new WaveAttrSSPMWBean();
        waveAttrBean.PIR = pir;
        waveAttrBean.TYP = type;
        SingleWaveSSPMWBean waveBean = new SingleWaveSSPMWBean(deviceId,waveAttrBean);
        return sendCmd(productKey, mac, 80, waveBean, sub);
    }







    /**
     * 打开单个灯组
     * @param groupId
     * @param brightness
     * @param level
     * @param sub
     */
    public static boolean sendSingleGroupLightOpen(String productKey, String mac, String groupId, int brightness, int level,
                                                   ProgressSubscriber sub) {
        // Every light sender here fixes TYP to "LT-CTM" and uses code 64. brightness goes into CTM
        // and level into LEV, each only when it lies in 0 to 100 inclusive.
        SingleGroupLightAttrBean singleLightAttrBean = new SingleGroupLightAttrBean();
        singleLightAttrBean.SWI = "ON";
        singleLightAttrBean.GRP = groupId;
        singleLightAttrBean.TYP = "LT-CTM";
        if(brightness >=0 && brightness<=100){
            singleLightAttrBean.CTM = brightness;
        }
        if(level >=0 && level<=100){
            singleLightAttrBean.LEV = level;
        }
        // The group is carried by GRP in the attributes; the first constructor argument is passed
        // as null.
        SingleGroupLightBean singleLightBean = new SingleGroupLightBean(null,singleLightAttrBean);
        return sendCmd(productKey, mac, 64, singleLightBean, sub);
    }

    /**
     * 关闭单个灯组
     * @param groupId
     * @param sub
     */
    public static boolean sendSingleGroupLightClose(String productKey, String mac, String groupId, ProgressSubscriber sub) {
        // A close sends SWI = OFF with GRP and TYP, and no CTM or LEV.
        SingleGroupLightAttrBean singleLightAttrBean = new SingleGroupLightAttrBean();
        singleLightAttrBean.SWI = "OFF";
        singleLightAttrBean.GRP = groupId;
        singleLightAttrBean.TYP = "LT-CTM";
        SingleGroupLightBean singleLightBean = new SingleGroupLightBean(null,singleLightAttrBean);
        return sendCmd(productKey, mac, 64, singleLightBean, sub);
    }


    /**
     * 开启多个灯组
     * @param groupId
     * @param brightness
     * @param level
     * @param sub
     */
    public static boolean sendMoreGroupLightOpen(String productKey, String mac, List<String> groupId, int brightness, int level,
                                                 ProgressSubscriber sub) {
        MoreGroupLightAttrBean moreGroupLightAttrBean = new MoreGroupLightAttrBean();
        moreGroupLightAttrBean.SWI = "ON";
        // The whole list goes into GRP, so one command addresses every listed group.
        moreGroupLightAttrBean.GRP = groupId;
        moreGroupLightAttrBean.TYP = "LT-CTM";
        // Example: brightness 80 and level 150 give CTM = 80 with LEV left unset, since 150 falls
        // outside 0 to 100.
        if(brightness >=0 && brightness<=100){
            moreGroupLightAttrBean.CTM = brightness;
        }
        if(level >=0 && level<=100){
            moreGroupLightAttrBean.LEV = level;
        }
        MoreGroupLightBean moreGroupLightBean = new MoreGroupLightBean(null,moreGroupLightAttrBean);
        return sendCmd(productKey, mac, 64, moreGroupLightBean, sub);
    }

    /**
     * 多个控制灯组，关闭灯光
     * @param groupId
     * @param sub
     */
    public static boolean sendMoreGroupLightClose(String productKey, String mac, List<String> groupId, ProgressSubscriber sub) {
        MoreGroupLightAttrBean moreGroupLightAttrBean = new MoreGroupLightAttrBean();
        moreGroupLightAttrBean.SWI = "OFF";
        moreGroupLightAttrBean.GRP = groupId;
        moreGroupLightAttrBean.TYP = "LT-CTM";
        // As in the single-group sender, the message bean gets null as its first argument and the
        // groups ride in GRP.
        MoreGroupLightBean moreGroupLightBean = new MoreGroupLightBean(null,moreGroupLightAttrBean);
        return sendCmd(productKey, mac, 64, moreGroupLightBean, sub);
    }


    /**
     * 多个灯控制，开灯
     * @param brightness 亮度
     * @param level   色温
     * @param sub
     */
    public static boolean sendMoreLightOpen(String productKey, String mac, List<String> deviceId, int brightness, int level,
                                            ProgressSubscriber sub) {
        // Multi-device variant: the id list goes to the message bean and no GRP is set; the range
        // checks match the single light sender.
        LightAttrBean lightAttrBean = new LightAttrBean();
        lightAttrBean.SWI = "ON";
        lightAttrBean.TYP = "LT-CTM";
        if(brightness >=0 && brightness<=100){
            lightAttrBean.CTM = brightness;
        }
        if(level >=0 && level<=100){
            lightAttrBean.LEV = level;
        }
        MoreLightBean moreLightBean = new MoreLightBean(deviceId,lightAttrBean);
        return sendCmd(productKey, mac, 64, moreLightBean, sub);
    }

    /**
     * 多个灯控制，关灯
     * @param sub
     */
    public static boolean sendMoreLightClose(String productKey, String mac, List<String> deviceId, ProgressSubscriber sub) {
        LightAttrBean lightAttrBean = new LightAttrBean();
        lightAttrBean.SWI = "OFF";
        lightAttrBean.TYP = "LT-CTM";
        // The close attributes hold only SWI and TYP, shared by every device in the list.
        MoreLightBean moreLightBean = new MoreLightBean(deviceId,lightAttrBean);
        return sendCmd(productKey, mac, 64, moreLightBean, sub);
    }




    /**
     * 灯控制，开灯
     * @param deviceId
     * @param brightness 亮度
     * @param level   色温
     * @param sub
     */
    public static boolean sendLightOpen(String productKey, String mac, String deviceId, int brightness, int level, ProgressSubscriber sub) {
        // Example: brightness -1 and level 30 send SWI = ON and LEV = 30 without CTM, so only the
        // field that passed its range check is included.
        LightAttrBean lightAttrBean = new LightAttrBean();
        lightAttrBean.SWI = "ON";
        lightAttrBean.TYP = "LT-CTM";
        if(brightness >=0 && brightness<=100){
            lightAttrBean.CTM = brightness;
        }
        if(level >=0 && level<=100){
            lightAttrBean.LEV = level;
        }
        SingleLightBean lightBean = new SingleLightBean(deviceId,lightAttrBean);
        return sendCmd(productKey, mac, 64, lightBean, sub);
    }

    /**
     * 灯控制，关闭灯光
     * @param deviceId
     * @param sub
     */
    public static boolean sendLightClose(String productKey, String mac, String deviceId, ProgressSubscriber sub) {
        LightAttrBean lightAttrBean = new LightAttrBean();
        // A close carries no CTM or LEV; SWI = OFF with the fixed TYP is the whole attribute set.
        lightAttrBean.SWI = "OFF";
        lightAttrBean.TYP = "LT-CTM";
        SingleLightBean lightBean = new SingleLightBean(deviceId,lightAttrBean);
        return sendCmd(productKey, mac, 64, lightBean, sub);
    }

















    /**
     * 打开空调
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionADOpen(String productKey, String mac, String deviceId, ProgressSubscriber sub) {
        // Each AD-TPC sender sets TYP = "AD-TPC" plus one field, so changing several settings
        // takes several calls, each consuming its own serial number.
        AirConditionAttrBean airAttrBean = new AirConditionAttrBean();
        airAttrBean.SWI = "ON";
        airAttrBean.TYP = "AD-TPC";
        SingleAirConditionBean air = new SingleAirConditionBean(deviceId,airAttrBean);
        return sendCmd(productKey, mac, 66, air, sub);
    }

    /**
     * 关闭空调
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionADClose(String productKey, String mac, String deviceId, ProgressSubscriber sub) {
        AirConditionAttrBean airAttrBean = new AirConditionAttrBean();
        airAttrBean.SWI = "OFF";
        airAttrBean.TYP = "AD-TPC";
        SingleAirConditionBean air = new SingleAirConditionBean(deviceId,airAttrBean);
        return sendCmd(productKey, mac, 66, air, sub);
    }

    /**
     * 空调调整风速
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionADSpeed(String productKey, String mac, String deviceId, String speed, ProgressSubscriber sub) {
        AirConditionAttrBean airAttrBean = new AirConditionAttrBean();
        airAttrBean.TYP = "AD-TPC";
        // speed is a String copied unchecked, unlike the TUN-based senders above, which drop an
        // empty wind level.
        airAttrBean.SSP = speed;
        SingleAirConditionBean air = new SingleAirConditionBean(deviceId,airAttrBean);
        return sendCmd(productKey, mac, 66, air, sub);
    }

    /**
     * 空调调整空调模式
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionADMode(String productKey, String mac, String deviceId, String mode, ProgressSubscriber sub) {
        AirConditionAttrBean airAttrBean = new AirConditionAttrBean();
        airAttrBean.TYP = "AD-TPC";
        // mode is copied as given; null or "" is not filtered out here.
        airAttrBean.SMD = mode;
        SingleAirConditionBean air = new SingleAirConditionBean(deviceId,airAttrBean);
        return sendCmd(productKey, mac, 66, air, sub);
    }

    /**
     * 空调调整空调温度
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionADTemperature(String productKey, String mac, String deviceId, String temperature, ProgressSubscriber sub) {
        AirConditionAttrBean airAttrBean = new AirConditionAttrBean();
        airAttrBean.TYP = "AD-TPC";
        // temperature is a String with no range check, so "40" is sent as is, unlike the 18 to 31
        // filter in the int-based open senders.
        airAttrBean.STP = temperature;
        SingleAirConditionBean air = new SingleAirConditionBean(deviceId,airAttrBean);
        return sendCmd(productKey, mac, 66, air, sub);
    }



    /**
     * 发送上传当前温度
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionADUploadTemperature(String productKey, String mac, String deviceId, String temperature, ProgressSubscriber sub) {
        AirConditionAttrBean airAttrBean = new AirConditionAttrBean();
        airAttrBean.TYP = "AD-TPC";
        // Writes RTP rather than STP; both go out under TYP AD-TPC with code 66.
        airAttrBean.RTP = temperature;
        SingleAirConditionBean air = new SingleAirConditionBean(deviceId,airAttrBean);
        return sendCmd(productKey, mac, 66, air, sub);
    }






    /**
     * 单个 SW-TK4 模块 开关一控制
     * @param deviceId
     * @param key
     * @param controlSwitch  ON 通电，OFF 不通电
     * @param sub
     */
    public static boolean sendSWTK4SW1Control(String productKey, String mac, String deviceId, String key, String controlSwitch, ProgressSubscriber sub) {
        // Each SW-TK4 sender sets TYP, KEY and exactly one of SW1 to SW4, so switching two
        // channels takes two calls; all four senders use code 78.
        SWTK4Bean swtk4Bean = new SWTK4Bean();
        swtk4Bean.TYP = "SW-TK4";
        swtk4Bean.KEY = key;
        swtk4Bean.SW1 = controlSwitch;
        SingleSWTK4Bean swtk4 = new SingleSWTK4Bean(deviceId,swtk4Bean);
        return sendCmd(productKey, mac, 78, swtk4, sub);
    }

    /**
     * 单个 SW-TK4 模块 开关二控制
     * @param deviceId
     * @param key
     * @param controlSwitch  ON 通电，OFF 不通电
     * @param sub
     */
    public static boolean sendSWTK4SW2Control(String productKey, String mac, String deviceId, String key, String controlSwitch, ProgressSubscriber sub) {
        SWTK4Bean swtk4Bean = new SWTK4Bean();
        swtk4Bean.TYP = "SW-TK4";
        swtk4Bean.KEY = key;
        // Identical to the SW1 sender except that the value lands in SW2.
        swtk4Bean.SW2 = controlSwitch;
        SingleSWTK4Bean swtk4 = new SingleSWTK4Bean(deviceId,swtk4Bean);
        return sendCmd(productKey, mac, 78, swtk4, sub);
    }

    /**
     * 单个 SW-TK4 模块 开关三控制
     * @param deviceId
     * @param key
     * @param controlSwitch  ON 通电，OFF 不通电
     * @param sub
     */
    public static boolean sendSWTK4SW3Control(String productKey, String mac, String deviceId, String key, String controlSwitch, ProgressSubscriber sub) {
        SWTK4Bean swtk4Bean = new SWTK4Bean();
        swtk4Bean.TYP = "SW-TK4";
        swtk4Bean.KEY = key;
        // Identical to the SW1 sender except that the value lands in SW3.
        swtk4Bean.SW3 = controlSwitch;
        SingleSWTK4Bean swtk4 = new SingleSWTK4Bean(deviceId,swtk4Bean);
        return sendCmd(productKey, mac, 78, swtk4, sub);
    }


    /**
     * 单个 SW-TK4 模块 开关四控制
     * @param deviceId
     * @param key
     * @param controlSwitch  ON 通电，OFF 不通电
     * @param sub
     */
    public static boolean sendSWTK4SW4Control(String productKey, String mac, String deviceId, String key, String controlSwitch, ProgressSubscriber sub) {
        SWTK4Bean swtk4Bean = new SWTK4Bean();
        swtk4Bean.TYP = "SW-TK4";
        swtk4Bean.KEY = key;
        // Identical to the SW1 sender except that the value lands in SW4.
        swtk4Bean.SW4 = controlSwitch;
        SingleSWTK4Bean swtk4 = new SingleSWTK4Bean(deviceId,swtk4Bean);
        return sendCmd(productKey, mac, 78, swtk4, sub);
    }



    /**
     * 单个 SW-TK0 模块 窗帘开关控制
     * @param deviceId
     * @param controlType  ON: RL1 通电，OFF: RL2 通电，其他: 均不通电
     * @param sub
     */
    public static boolean sendCurtainSWTK0Control(String productKey, String mac, String controlType, String deviceId,
                                                  String action, ProgressSubscriber sub) {
        CurtainAttrSWTK0Bean swtk0AttrBean = new CurtainAttrSWTK0Bean();
        // "ON".equals is null-safe, so a null controlType falls through to the last branch; in
        // every branch at most one of RL1 and RL2 is "ON".
        if("ON".equals(controlType)){
            swtk0AttrBean.RL1 = "ON";
            swtk0AttrBean.RL2 = "OFF";
        }else if("OFF".equals(controlType)){
            swtk0AttrBean.RL1 = "OFF";
            swtk0AttrBean.RL2 = "ON";
        } else {
            swtk0AttrBean.RL1 = "OFF";
            swtk0AttrBean.RL2 = "OFF";
        }
        // TYP is fixed regardless of branch, and the command shares code 78 with the SW-TK4
        // senders.
        swtk0AttrBean.TYP = "SW-TK0";
        SingleCurtainSWTK0Bean sw0Bean = new SingleCurtainSWTK0Bean(deviceId,swtk0AttrBean);
        return sendCmd(productKey, mac, 78, sw0Bean, sub);
    }





    /**
     * 空调关闭
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionACClose(String productKey, String mac, String deviceId, ProgressSubscriber sub) {
        // AC-TPC close: SWI = OFF with TYP = "AC-TPC" only, code 66.
        AirConditionAttrBean airAttrBean = new AirConditionAttrBean();
        airAttrBean.SWI = "OFF";
        airAttrBean.TYP = "AC-TPC";
        SingleAirConditionBean air = new SingleAirConditionBean(deviceId,airAttrBean);
        return sendCmd(productKey, mac, 66, air, sub);
    }

    /**
     * 空调控制，依次设置 SSP、SMD、STP、RTP
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionACControl(String productKey, String mac, String deviceId, String wind, String temperatureCurrent,
                                                    String temperatureTarget, String mode, ProgressSubscriber sub) {
        AirConditionAttrBean airAttrBean = new AirConditionAttrBean();
        // SWI is always ON here, so every control call also carries the on state; each value below
        // is copied without checks.
        airAttrBean.SWI = "ON";
        airAttrBean.TYP = "AC-TPC";
        airAttrBean.SSP = wind;
        // Values are assigned in the order SSP, SMD, STP, RTP, each taken from the matching
        // parameter.
        airAttrBean.SMD = mode;
        airAttrBean.STP = temperatureTarget;
        airAttrBean.RTP = temperatureCurrent;
        SingleAirConditionBean air = new SingleAirConditionBean(deviceId,airAttrBean);
        return sendCmd(productKey, mac, 66, air, sub);
    }
    /**
     * 空调 AIF 控制
     * @param deviceId
     * @param sub
     */
    public static boolean sendAirConditionADControl(String productKey, String mac, String deviceId, String wind, ProgressSubscriber sub) {
        AirConditionAttrBean airAttrBean = new AirConditionAttrBean();
        airAttrBean.TYP = "AD-TPC";
        // The wind argument goes into AIF, not SSP, under TYP AD-TPC with code 66.
        airAttrBean.AIF = wind;
        SingleAirConditionBean air = new SingleAirConditionBean(deviceId,airAttrBean);
        return sendCmd(productKey, mac, 66, air, sub);

    }




    /**
     * 发送控制指令
     * @param cmdCode
     * @param sub
     */
    public static boolean sendCmd(String productKey, String mac, int cmdCode, BaseBean bean, ProgressSubscriber sub) {
        // A null bean returns false before any serial number is taken.
        if (bean!= null){
            Gson gson = new Gson();
            // The source id is read from UserInfoManager's current user data, so this path expects
            // that data to be present when a command is sent.
            bean.setSourceId(UserInfoManager.getInstance().getUserData().getPhone());//设置操作来源发送端用户id
            bean.setRequestType("cmd"); //控制发送命令指令前缀
            // The serial number is taken before the String overload checks mac, so a call with an
            // empty mac still advances the counter and then returns false.
            bean.setSerialNum(getSerialNum()); //控制指令序列号
            Log.e("设备MAC---",mac);
            Log.e("命令码---",cmdCode+"");
            // The bean is serialized once for the log and again for sending; both strings match
            // because nothing changes the bean in between.
            Log.e("设备发命令子串---",gson.toJson(bean));
            // The String overload is chosen because gson.toJson returns a String.
            return sendCmd(productKey, mac, cmdCode,gson.toJson(bean), sub);
        }
        return false;
    }

    /**
     * 发送@组的方式控制组
     * @param cmdCode
     * @param sub
     */
    public static boolean sendGroupCmd(String productKey, String mac, int cmdCode, String scene, String json, ProgressSubscriber sub) {
        // A null json skips all work and returns false. Otherwise the send result is returned.
        if (json!= null){
                Gson gson = new Gson();
                //第一层
                Map<String,Object> first = gson.fromJson(json, HashMap.class);
                Object idAttr = first.get("id");
                List<String> idObject = new ArrayList<String>();
                // A single id string is wrapped in a one-element list, so a successful call always
                // sends id as an array; a missing id yields a list holding one null, and a numeric
                // id fails the String cast.
                if(!(idAttr instanceof ArrayList) ){
                    String id = (String)idAttr;
                    idObject.add(id);
                    first.put("id",idObject);
                } else {
                    idObject = (List<String>)idAttr;
                }
                // attributes must be JSON text held in a string value, since it is cast to String
                // and parsed a second time; a nested JSON object there fails the cast.
                String attributes = (String)first.get("attributes");
                //第二层
                Map<String,Object> second = gson.fromJson(attributes, HashMap.class);
                // scene replaces any TYP already present in the attributes.
                second.put("TYP",scene);
                //重新组装 id 和 attributes
                Map<String,Object> resultMap = new HashMap<>();
                resultMap.put("sourceId",UserInfoManager.getInstance().getUserData().getPhone());
                // One serial number is consumed per call, even if the String overload later
                // rejects an empty mac.
                resultMap.put("serialNum",getSerialNum()); //控制指令序列号
                resultMap.put("requestType","cmd");
                resultMap.put("id",idObject);
                resultMap.put("attributes",second);
                return sendCmd(productKey, mac, cmdCode,gson.toJson(resultMap), sub);
        }
        return false;
    }

    /**
     * 发送查询指令
     * @param cmdCode
     * @param sub
     */
    public static boolean sendQuery(String productKey, String mac, int cmdCode, BaseBean bean, ProgressSubscriber sub) {
        // Same stamping as the bean-based sendCmd, but with requestType "query" and no logging.
        if (bean!= null){
            Gson gson = new Gson();
            bean.setSourceId(UserInfoManager.getInstance().getUserData().getPhone());//设置操作来源发送端用户id
            bean.setRequestType("query"); //查询指令前缀
            bean.setSerialNum(getSerialNum()); //控制指令序列号
            return sendCmd(productKey, mac, cmdCode,gson.toJson(bean), sub);
        }
        return false;
    }

    /**
     * 发送控制指令
     * @param cmdCode
     * @param sub
     */
    public static boolean sendCmd(String productKey, String mac, int cmdCode, String cmdString, ProgressSubscriber sub) {
        // A null or empty mac returns false without any network call.
        if(TextUtils.isEmpty(mac)){
            return false;
        }
        // Returns true as soon as sendCmdService returns; this method does not wait for or inspect
        // any reply.
        NetworkManager.getInstance().sendCmdService(sub,mac,cmdCode,cmdString);
        return true;
    }





    /**
     * Null or empty input returns null without parsing; malformed JSON prints a stack trace and
     * also returns null, so the return value alone does not tell the two cases apart.
     */
    public static CmdResultCmd<String> parserSingleResult(String result){
        if(TextUtils.isEmpty(result)){
            return null;
        }
        CmdResultCmd<String> resultObject = null;
        try{
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
            // CmdResultCmd with String as its type parameter.
            resultObject = gson.fromJson(result,new TypeToken<CmdResultCmd<String>>(){}.getType());
        }catch (Exception e){
            e.printStackTrace();
        }
        return resultObject;
    }


    /**
     * Same flow as parserSingleResult, including null for empty or unparsable input, but the type
     * parameter is List<String>.
     */
    public static CmdResultCmd<List<String>> parserMoreResult(String result){
        if(TextUtils.isEmpty(result)){
            return null;
        }
        CmdResultCmd<List<String>> resultObject = null;
        try{
            Gson gson = new Gson();
            // The TypeToken here carries List<String>, so a JSON array in the generic slot is read
            // as a list of strings.
            resultObject = gson.fromJson(result,new TypeToken<CmdResultCmd<List<String>>>(){}.getType());
        }catch (Exception e){
            e.printStackTrace();
        }
        return resultObject;
    }


}
