/*
 * Air-conditioner scene entry whose code defaults to 66; the curtain entries use 65 and the light
 * entry uses 64. Gson maps the JSON keys "true" and "false" onto suc and err.
 */
package com.brarovik.client.control.bean.dev_scene;

import com.google.gson.annotations.SerializedName;
import com.brarovik.client.control.bean.air_conditioner.AirConditionerAttrBean;

public class SceneAirCondiionerAttrBean extends SceneDeviceAttrBean {
    public int code = 66;
    public String sourceId;
    @SerializedName("true")
    public AirConditionerAttrBean suc;    //操作成功的返回值属性
    @SerializedName("false")
    public AirConditionerAttrBean err;    //操作失败的返回值属性
}
