/*
 * Wraps a MoreGroupCurtainAttrBean passed to the constructor; unlike the id-based curtain beans,
 * it carries no id field.
 */
package com.brarovik.client.control.bean.curtain;

import com.brarovik.client.control.bean.BaseBean;

public class MoreGroupCurtainBean extends BaseBean {
    public MoreGroupCurtainAttrBean attributes;

    public MoreGroupCurtainBean (MoreGroupCurtainAttrBean attributes) {
        this.attributes = attributes;
    }
}
