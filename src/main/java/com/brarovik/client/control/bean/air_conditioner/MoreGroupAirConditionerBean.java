/*
 * Request bean with no id field, whose attributes carry a GRP list of groups instead, plus
 * BaseBean's fields.
 */
package com.brarovik.client.control.bean.air_conditioner;

import com.brarovik.client.control.bean.BaseBean;

public class MoreGroupAirConditionerBean  extends BaseBean {
    public MoreGroupAirConditionerAttrBean attributes;

    public MoreGroupAirConditionerBean(MoreGroupAirConditionerAttrBean attributes) {
        this.attributes = attributes;
    }
}
