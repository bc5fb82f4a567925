package com.brarovik.client.control.bean.light;

import java.util.List;

/**
 * Like LightAttrBean, but GRP is a list so one command can name several groups at once.
 */
public class MoreGroupLightAttrBean{
    //    SWI : 开关状态 1为开 0关
//    LIVE : 1为活灯 0，为死灯
//    CTM:亮度百分比
//    POS:经纬度
//    NAM:名字
//    SAV:节电百分比
//    CHK:光感
//    LEV:灯的亮度百分比
//    GRP:群组
    public List<String> GRP;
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
    public String TYP;
}
