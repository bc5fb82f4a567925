/*
 * A mutable pair of an employee id string and a month string, both null until their setters run.
 */
package com.brarovik.client.EventBean;

public class KqMonthBean {
    String EmpId;
    String month;

    public String getEmpId() {
        return EmpId;
    }

    public void setEmpId(String EmpId) {
        this.EmpId = EmpId;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
