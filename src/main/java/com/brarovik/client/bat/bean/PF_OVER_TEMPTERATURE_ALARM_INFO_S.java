/*
 * Carries alarm ids in an int array plus nAlarmCount, which nothing here ties to the array's
 * length.
 */
package com.brarovik.client.bat.bean;

import java.util.Arrays;

public class PF_OVER_TEMPTERATURE_ALARM_INFO_S {
    public int[] szAlarmId;
    public int nAlarmCount;

    @Override
    public String toString() {
        return "PF_OVER_TEMPTERATURE_ALARM_INFO_S{" +
                "szAlarmId=" + Arrays.toString(szAlarmId) +
                ", nAlarmCount=" + nAlarmCount +
                '}';
    }
}
