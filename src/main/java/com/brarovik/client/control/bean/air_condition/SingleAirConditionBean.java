/*
 * Request bean that pairs one air-conditioner id string with its attribute set and adds BaseBean's
 * request fields.
 */
package com.brarovik.client.control.bean.air_condition;

import com.brarovik.client.control.bean.BaseBean;

public class SingleAirConditionBean extends BaseBean {
    public String id;
    public AirConditionAttrBean attributes;
    public SingleAirConditionBean(String id, AirConditionAttrBean attributes) {
        this.id = id;
        this.attributes = attributes;
    }
}
