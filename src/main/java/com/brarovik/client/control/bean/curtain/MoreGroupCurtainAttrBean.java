/*
 * Attribute set holding several GRP values as a list, plus one WIN string and an Integer LEV.
 */
package com.brarovik.client.control.bean.curtain;

import java.util.List;

public class MoreGroupCurtainAttrBean {
    public List<String> GRP;
    public String WIN;
    public Integer LEV;
}
