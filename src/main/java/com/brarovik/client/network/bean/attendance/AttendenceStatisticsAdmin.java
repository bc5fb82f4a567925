/*
 * Carries one month's attendance totals, the month text plus six counts, read only through
 * getters.
 */
package com.brarovik.client.network.bean.attendance;

/**
 * Attendance counts of one month, one count per attendance type.
 */
public class AttendenceStatisticsAdmin {

    private String mouth;
    /**
     * Primitive ints, so a count absent from the filled data reads as 0 rather than null.
     */
    private int type1;
    private int type2;
    private int type3;
    private int type4;
    private int type5;
    private int type6;

    public String getMouth() {
        return mouth;
    }

    public int getType1() {
        return type1;
    }

    public int getType2() {
        return type2;
    }

    public int getType3() {
        return type3;
    }

    public int getType4() {
        return type4;
    }

    public int getType5() {
        return type5;
    }

    public int getType6() {
        return type6;
    }
}
