/*
 * Extends SceneDeviceAttrBean with a source id and two free-form maps, which Gson reads from the
 * JSON keys "false" and "true".
 */
package com.brarovik.client.control.bean.dev_scene;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CommonAttrBean extends SceneDeviceAttrBean {
    public String sourceId;
    @SerializedName("false")
    public Map<String, Object> err;
    @SerializedName("true")
    public Map<String, Object> suc;
}
