/*
 * Groups the per-face results for one snapshot, with age, gender, glasses and temperature each
 * held in its own object. toString joins their texts, showing null for any part left unset.
 */
package com.brarovik.client.bat.bean;

public class PF_SNAP_PERSON_FACE_INFO_S {
    public PF_FACE_AGE_S stAge;
    public PF_FACE_GENDER_S stGender;
    public PF_FACE_GLASSES_S stGlasses;
    public PF_TEMPERATURE_INFO_S stTemperatureInfo;

    @Override
    public String toString() {
        return "PF_SNAP_PERSON_FACE_INFO_S{" +
                "stAge=" + stAge +
                ", stGender=" + stGender +
                ", stGlasses=" + stGlasses +
                ", stTemperatureInfo=" + stTemperatureInfo +
                '}';
    }
}
