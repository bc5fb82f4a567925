/*
 * Holds date and time parts, char for second through month and short for the year.
 */
package com.brarovik.client.bat.bean;

public class PF_DATETIME_S {
    public char nSecond;
    public char nMinute;
    public char nHour;
    public char nDay;
    public char nMonth;
    public short nYear;

    @Override
    public String toString() {
        // Prints from year down to second, the reverse of declaration order.
        return "PF_DATETIME_S{" +
                "nYear=" + nYear +
                ", nMonth=" + nMonth +
                ", nDay=" + nDay +
                ", nHour=" + nHour +
                ", nMinute=" + nMinute +
                ", nSecond=" + nSecond +
                '}';
    }
}
