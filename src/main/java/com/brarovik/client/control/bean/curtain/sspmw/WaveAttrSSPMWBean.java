package com.brarovik.client.control.bean.curtain.sspmw;

/**
 * All values are strings, so numeric readings such as signal strength arrive unparsed.
 */
public class WaveAttrSSPMWBean {

    public String TYP;//类型
    public String PIR;//红外状态
    public String NBD;//噪声状态
    public String RSD;//信号强度
    public String RPP;//复位/心跳状态
    public String AWY;//安防状态
}
