/*
 * Pairs a source id with a list of SendScenceCmdBean outputs taken from the work bean package.
 */
package com.brarovik.client.control.bean.dev_scene;

import com.brarovik.client.work.bean.SendScenceCmdBean;

import java.util.List;

public class CommonSceneBean2 {
    public String sourceId;
    public List<SendScenceCmdBean> out;
}
