/*
 * Wraps a list of DepartmentBean entries in the public departmnetList field, keeping the same
 * reference that the constructor receives.
 */
package com.brarovik.client.event;

import com.brarovik.client.demos.address.DepartmentBean;

import java.util.List;

public class SearchDepartmentEvent {
    public List<DepartmentBean> departmnetList;

    public SearchDepartmentEvent(List<DepartmentBean> departmnetList) {
        this.departmnetList = departmnetList;
    }
}
