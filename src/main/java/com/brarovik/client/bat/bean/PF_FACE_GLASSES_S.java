/*
 * Holds an int glasses code, its fProbablity and a bEnabled flag, the same shape as the age and
 * gender beans.
 */
package com.brarovik.client.bat.bean;

public class PF_FACE_GLASSES_S {
    public boolean bEnabled;
    public int nGlasses;
    public float fProbablity;

    @Override
    public String toString() {
        return "PF_FACE_GLASSES_S{" +
                "bEnabled=" + bEnabled +
                ", nGlasses=" + nGlasses +
                ", fProbablity=" + fProbablity +
                '}';
    }
}
