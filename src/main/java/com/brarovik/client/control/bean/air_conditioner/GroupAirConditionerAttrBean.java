package com.brarovik.client.control.bean.air_conditioner;

/**
 * GRP is a single String here, while the multi-group variant uses a list.
 */
public class GroupAirConditionerAttrBean {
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
     * GRP （String []）项目组 projectgroup项目组
     */
    public String GRP;
    /**
     * TUN （1：开启，0：关闭，2：整体开，3整体关）turn on 开关
     */
    public String TUN;
}
