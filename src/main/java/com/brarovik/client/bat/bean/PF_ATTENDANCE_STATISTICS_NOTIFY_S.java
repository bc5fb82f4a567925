/*
 * Holds one attendance statistics notification as public fields, where eAttendanceState carries an
 * enum constant while nClockIn, nClockOut and nClockState stay raw ints.
 */
package com.brarovik.client.bat.bean;

public class PF_ATTENDANCE_STATISTICS_NOTIFY_S {
    public int nPersonID;
    public int nClockIn;
    public int nClockOut;
    public int nClockState;
    public PF_ATTENDANCE_STATE_E eAttendanceState;
    public String szClockTime;

    @Override
    public String toString() {
        // The enum prints by constant name, not by its getIndex code.
        return "PF_ATTENDANCE_STATISTICS_NOTIFY_S{" +
                "nPersonID=" + nPersonID +
                ", nClockIn=" + nClockIn +
                ", nClockOut=" + nClockOut +
                ", nClockState=" + nClockState +
                ", eAttendanceState=" + eAttendanceState +
                ", szClockTime='" + szClockTime + '\'' +
                '}';
    }
}
