/*
 * Base scene entry holding MAC and type strings, extended by the per-device scene beans.
 */
package com.brarovik.client.control.bean.dev_scene;

public class SceneDeviceAttrBean {
    public String MAC;
    public String type;
}
