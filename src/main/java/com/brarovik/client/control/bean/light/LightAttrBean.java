package com.brarovik.client.control.bean.light;

/**
 * Attribute set for one or more lights. Codes are kept uppercase because the field names are sent
 * as given; CTM and LEV are integers, the rest strings.
 */
public class LightAttrBean {
//    SWI : 开关状态 1为开 0关
//    LIVE : 1为活灯 0，为死灯
//    CTM:亮度百分比
//    POS:经纬度
//    NAM:名字
//    SAV:节电百分比
//    CHK:光感
//    LEV:灯的亮度百分比
    public String SWI;
    public String LIVE;
    public Integer CTM;
    public String POS;
    public String NAM;
    public String SAV;
    public String CHK;
    public Integer LEV;
    public String MAC;
    public String ADD;
    public String GRP;
    public String TYP;
}
