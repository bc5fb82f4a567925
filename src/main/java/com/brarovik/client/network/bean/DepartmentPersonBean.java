package com.brarovik.client.network.bean;

import com.brarovik.client.demos.address.PersonBean;

/**
 * A member of a department; the same record as PersonBean, whose department getter is named
 * getDeptment.
 */
public class DepartmentPersonBean extends PersonBean {

    public DepartmentPersonBean() {
        super(null, null, null, null, null);
    }

    public String getDeptName() {
        return getDeptment();
    }
}
