/*
 * Wraps a SingleGroupCurtainAttrBean passed to the constructor and, unlike SingleCurtainBean,
 * carries no id field.
 */
package com.brarovik.client.control.bean.curtain;

import com.brarovik.client.control.bean.BaseBean;

public class SingleGroupCurtainBean extends BaseBean {
    public SingleGroupCurtainAttrBean attributes;

    public SingleGroupCurtainBean (SingleGroupCurtainAttrBean attributes) {
        this.attributes = attributes;
    }
}
