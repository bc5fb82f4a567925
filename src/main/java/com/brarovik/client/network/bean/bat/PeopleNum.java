/*
 * Holds a people count for one day and one organization; dateDay and orgId are kept as text, and
 * allNum is a primitive int that reads 0 when unset.
 */
package com.brarovik.client.network.bean.bat;

public class PeopleNum {
    private int allNum;
    private String dateDay;
    private String orgId;

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public String getDateDay() {
        return dateDay;
    }

    public void setDateDay(String dateDay) {
        this.dateDay = dateDay;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
