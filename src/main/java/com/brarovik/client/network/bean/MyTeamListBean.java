/*
 * Wraps a team-list response as a list of TeamBean entries and an int total count. Each setter
 * returns this, so filling it can be chained.
 */
package com.brarovik.client.network.bean;

import java.util.List;

/**
 * 团队列表获取返回
 */
public class MyTeamListBean {
    private List<TeamBean> data;
    private int totalCount;

    public List<TeamBean> getData() {
        return data;
    }

    public MyTeamListBean setData(List<TeamBean> data) {
        this.data = data;
        return this;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public MyTeamListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

}
