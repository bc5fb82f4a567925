package com.brarovik.client.device.bean;

import com.brarovik.client.control.bean.air_condition.AirConditionAttrBean;

/**
 * AD-TPC air conditioner attributes; the same keys (AIF, TYP, SWI, SSP, SMD) as
 * AirConditionAttrBean.
 */
public class ADTPC extends AirConditionAttrBean {
}
