package com.brarovik.client.control.bean.air_condition;

public class AirConditionAttrBean {
    /**
     * AIF-Acknowledge of interface 接口确认位（空）
     */
    public String AIF;
    /**
     * TYP Type设备类型
     *
     */
    public String TYP;
    /**
     * SWI-switch 开关：1=开；0=关
     */
    public String SWI;

    /**
     * RTP room temperature 环境温度
     */
    public String RTP;

    /**
     * STP set temperature 设定温度
     *
     */
    public String STP;

    /**
     * SSP- set power 设定风速（0：自动风，1：一档风，2：二档风，3：三档风，9：高速风，10：低速风，11：中速风，12：高速风）
     */
    public String SSP;

    /**
     * SMD-set mode 设定模式（空）
     */
    public String SMD;
}
