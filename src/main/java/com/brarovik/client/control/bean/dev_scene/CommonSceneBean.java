/*
 * Pairs a source id with one SceneReceiveBean, carried as operationStr.
 */
package com.brarovik.client.control.bean.dev_scene;

public class CommonSceneBean {
    public String sourceId;
    public SceneReceiveBean operationStr;
}
