/*
 * Light scene entry whose code defaults to 64; suc and err are read as LightAttrBean from the JSON
 * keys "true" and "false".
 */
package com.brarovik.client.control.bean.dev_scene;

import com.google.gson.annotations.SerializedName;
import com.brarovik.client.control.bean.light.LightAttrBean;

public class SceneLightAttrBean extends SceneDeviceAttrBean {
    public int code = 64;
    public String sourceId;
    @SerializedName("true")
    public LightAttrBean suc;    //操作成功的返回值属性
    @SerializedName("false")
    public LightAttrBean err;    //操作失败的返回值属性
}
