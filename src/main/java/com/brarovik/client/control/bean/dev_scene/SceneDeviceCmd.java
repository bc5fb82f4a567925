/*
 * Pairs a source id with one SceneDefineBean, carried as operationStr.
 */
package com.brarovik.client.control.bean.dev_scene;

public class SceneDeviceCmd {
    public String sourceId;
    public SceneDefineBean operationStr;
}
