/*
 * Pairs a source id with a list of CommonAttrBean outputs.
 */
package com.brarovik.client.control.bean.dev_scene;

import java.util.List;

public class CommonSceneBean1 {
    public String sourceId;
    public List<CommonAttrBean> out;
}
