/*
 * Wraps a scene-list response: the SceneBean entries returned plus an int total count. Setters
 * return this, so a response can be filled in one chained expression.
 */
package com.brarovik.client.network.bean;

import java.util.List;

/**
 * 场景列表获取返回
 */
public class MySceneListBean {
    private List<SceneBean> data;
    private int totalCount;

    public List<SceneBean> getData() {
        return data;
    }

    public MySceneListBean setData(List<SceneBean> data) {
        this.data = data;
        return this;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public MySceneListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

}
