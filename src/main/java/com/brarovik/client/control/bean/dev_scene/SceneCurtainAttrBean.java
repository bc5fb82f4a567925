/*
 * Generic curtain scene entry with a code default of 65; Gson fills suc and err from the JSON keys
 * "true" and "false".
 */
package com.brarovik.client.control.bean.dev_scene;

import com.google.gson.annotations.SerializedName;
import com.brarovik.client.control.bean.curtain.CurtainAttrBean;

public class SceneCurtainAttrBean extends SceneDeviceAttrBean {
    public int code = 65;
    public String sourceId;
    @SerializedName("true")
    public CurtainAttrBean suc;    //操作成功的返回值属性
    @SerializedName("false")
    public CurtainAttrBean err;    //操作失败的返回值属性
}
