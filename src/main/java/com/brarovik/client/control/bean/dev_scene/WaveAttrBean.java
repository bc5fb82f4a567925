/*
 * Scene entry that adds PIR and operator strings to the base MAC and type fields.
 */
package com.brarovik.client.control.bean.dev_scene;

public class WaveAttrBean extends SceneDeviceAttrBean {
    public String PIR;
    public String operator;
}
