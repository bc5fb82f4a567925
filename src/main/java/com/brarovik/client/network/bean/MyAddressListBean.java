/*
 * Wraps a list of PersonBean entries with a total count stored apart from the list's size; with no
 * declared constructor, data starts null and totalCount 0 until set.
 */
package com.brarovik.client.network.bean;

import com.brarovik.client.demos.address.PersonBean;

import java.util.List;

public class MyAddressListBean {
    private List<PersonBean> data;
    private int totalCount;

    public List<PersonBean> getData() {
        return data;
    }

    public MyAddressListBean setData(List<PersonBean> data) {
        this.data = data;
        return this;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public MyAddressListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
