/*
 * Request bean that carries only the group attributes, with no device id, plus BaseBean's request
 * fields.
 */
package com.brarovik.client.control.bean.air_conditioner;

import com.brarovik.client.control.bean.BaseBean;

public class GroupAirConditionerBean  extends BaseBean {
    public GroupAirConditionerAttrBean attributes;
    public GroupAirConditionerBean(GroupAirConditionerAttrBean attributes) {
        this.attributes = attributes;
    }
}
