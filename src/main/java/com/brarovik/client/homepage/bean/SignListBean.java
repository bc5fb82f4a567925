/*
 * Pairs a list of sign result records with a count stored separately from the list's size; each
 * setter returns this so calls can chain.
 */
package com.brarovik.client.homepage.bean;

import java.util.List;

public class SignListBean {
    private List<SignResultBean> data;
    /**
     * Not derived from data; it holds whatever the constructor or setter was given.
     */
    private int totalCount;

    public SignListBean(List<SignResultBean> data, int totalCount) {
        this.data = data;
        this.totalCount = totalCount;
    }

    public List<SignResultBean> getData() {
        return data;
    }

    public SignListBean setData(List<SignResultBean> data) {
        this.data = data;
        return this;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public SignListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
