/*
 * Ties each attendance state to the int code given to its constructor.
 */
package com.brarovik.client.bat.bean;

public enum  PF_ATTENDANCE_STATE_E {
    PF_ATTENDANCE_STATE_NORMAL(0x0001),
    PF_ATTENDANCE_STATE_ABSENT(0x0002),
    PF_ATTENDANCE_STATE_LATE(0x0003),
    PF_ATTENDANCE_STATE_LEAVE_EARLY(0x0004),
    PF_ATTENDANCE_STATE_LATE_AND_LEAVE_EARLY(0x0005),
    PF_ATTENDANCE_STATE_ABSENT_AND_LATE(0x0006),
    PF_ATTENDANCE_STATE_ABSENT_AND_LEAVE_EARLY(0x0007),
    PF_ATTENDANCE_STATE_NO_CLOCK_IN(0x0008),
    PF_ATTENDANCE_STATE_NO_CLOCK_OUT(0x0009),
    PF_ATTENDANCE_STATE_ERROR(0x03E7);

    private int index;
    private PF_ATTENDANCE_STATE_E(int index){
        this.index = index;
    }

    /**
     * Returns that code, not ordinal(): PF_ATTENDANCE_STATE_LATE has ordinal 2 but index 3, and
     * nothing here maps a code back to a constant.
     */
    public int getIndex() {
        return index;
    }
}
