/*
 * Holds a temperature reading as a double alongside int fields nSupport and nOvered and a
 * bShowAlarm flag; no field is checked against or derived from another.
 */
package com.brarovik.client.bat.bean;

public class PF_TEMPERATURE_INFO_S {
    public int nSupport;
    public double dTemperature;
    public int nOvered;
    public boolean bShowAlarm;

    @Override
    public String toString() {
        return "PF_TEMPERATURE_INFO_S{" +
                "nSupport=" + nSupport +
                ", dTemperature=" + dTemperature +
                ", nOvered=" + nOvered +
                ", bShowAlarm=" + bShowAlarm +
                '}';
    }
}
