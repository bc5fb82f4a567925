/*
 * CLPU6 curtain scene entry whose code defaults to 65, like the other curtain entries. Its suc and
 * err read the JSON keys "true" and "false".
 */
package com.brarovik.client.control.bean.dev_scene;

import com.google.gson.annotations.SerializedName;
import com.brarovik.client.control.bean.curtain.clpu6.CurtainAttrCLPU6Bean;

public class SceneCLPU6AttrBean extends SceneDeviceAttrBean {
    public int code = 65;
    public String sourceId;
    @SerializedName("true")
    public CurtainAttrCLPU6Bean suc;    //操作成功的返回值属性
    @SerializedName("false")
    public CurtainAttrCLPU6Bean err;    //操作失败的返回值属性
}
