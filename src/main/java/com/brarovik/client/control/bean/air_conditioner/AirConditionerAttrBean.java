package com.brarovik.client.control.bean.air_conditioner;

/**
 * Temperatures are boxed Integers, so a field left null differs from an explicit 0 when the object
 * is serialized.
 */
public class AirConditionerAttrBean {
    /**
     * SMD（空） setting mode 设置模式
     */
    public String SMD;
    /**
     * SSP setting power 设置功率
     */
    public String SSP;
    /**
     * RTP（摄氏度℃） Real time temperature 实时温度
     */
    public Integer RTP;
    /**
     * SUB （空） subs 设备订阅发布
     */
    public String SUB;
    /**
     * STP (摄氏度℃) setting temperature 设置温度
     */
    public Integer STP;
    /**
     * TYP (空) type 设备类型
     */
    public String TYP;
    /**
     * TUN （1：开启，0：关闭，2：整体开，3整体关） turn on 开关
     */
    public String TUN;
}
