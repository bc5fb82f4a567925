/*
 * Request bean with the same shape: one id string with AirConditionerAttrBean attributes, plus
 * BaseBean's fields.
 */
package com.brarovik.client.control.bean.air_conditioner;

import com.brarovik.client.control.bean.BaseBean;

public class AirConditionerBean extends BaseBean {
    public String id;
    public AirConditionerAttrBean attributes;
    public AirConditionerBean(String id, AirConditionerAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
