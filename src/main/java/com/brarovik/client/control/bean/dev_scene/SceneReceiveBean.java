/*
 * Shares the SceneDefineBean defaults (cmd "add", logic "and", index 1) but types its outputs as
 * CommonAttrBean and its inputs as WaveAttrBean.
 */
package com.brarovik.client.control.bean.dev_scene;

import java.util.List;

public class SceneReceiveBean {
    public String cmd = "add";
    public String logic = "and";
    public Integer index = 1;
    public List<CommonAttrBean> out;

    public List<WaveAttrBean> in;
}
