/*
 * Same shape for DepartmentBean entries: the total is independent of the list size, and before any
 * setter runs data is null and totalCount is 0; setters return this.
 */
package com.brarovik.client.network.bean;

import com.brarovik.client.demos.address.DepartmentBean;

import java.util.List;

public class MyDepartmentListBean {
    private List<DepartmentBean> data;
    private int totalCount;

    public List<DepartmentBean> getData() {
        return data;
    }

    public MyDepartmentListBean setData(List<DepartmentBean> data) {
        this.data = data;
        return this;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public MyDepartmentListBean setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }
}
