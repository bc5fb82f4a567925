/*
 * Carries a source id, a status string and an output list, without a full scene definition.
 */
package com.brarovik.client.control.bean.dev_scene;

import java.util.List;

public class SceneDeviceCmd1 {
    public String sourceId;
    public String status;
    public List<SceneDeviceAttrBean> out;
}
