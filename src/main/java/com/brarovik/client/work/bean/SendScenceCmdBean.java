/*
 * Holds the fields of a scene command reply, including a nested AttrBean.
 */
package com.brarovik.client.work.bean;

import com.google.gson.annotations.SerializedName;
import com.brarovik.client.control.bean.dev_scene.AttrBean;

public class SendScenceCmdBean {

    public String MAC;
    public String sourceId;
    public String type;
    /**
     * Gson maps the JSON key "true" here, a name no Java field can take.
     */
    @SerializedName("true")
    public AttrBean suc;
    public int code;

}
