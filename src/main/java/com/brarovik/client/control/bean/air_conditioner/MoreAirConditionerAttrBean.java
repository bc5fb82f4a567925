package com.brarovik.client.control.bean.air_conditioner;

/**
 * Has no TYP or GRP field; units are chosen by the id list on the owning bean.
 */
public class MoreAirConditionerAttrBean {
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
     * TUN （1：开启，0：关闭，2：整体开，3整体关） turn on 开关
     */
    public String TUN;
}
