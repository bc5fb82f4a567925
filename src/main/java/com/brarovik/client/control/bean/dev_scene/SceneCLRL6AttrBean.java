/*
 * CLRL6 curtain scene entry whose code defaults to 65, like the other curtain entries. Its suc and
 * err read the JSON keys "true" and "false".
 */
package com.brarovik.client.control.bean.dev_scene;

import com.google.gson.annotations.SerializedName;
import com.brarovik.client.control.bean.curtain.clrl6.CurtainAttrCLRL6Bean;

public class SceneCLRL6AttrBean extends SceneDeviceAttrBean {
    public int code = 65;
    public String sourceId;
    @SerializedName("true")
    public CurtainAttrCLRL6Bean suc;    //操作成功的返回值属性
    @SerializedName("false")
    public CurtainAttrCLRL6Bean err;    //操作失败的返回值属性
}
