/*
 * Holds an age value and its fProbablity behind a bEnabled flag; toString prints all three
 * whatever the flag holds.
 */
package com.brarovik.client.bat.bean;

public class PF_FACE_AGE_S {
    public boolean bEnabled;
    public float fAge;
    public float fProbablity;

    @Override
    public String toString() {
        return "PF_FACE_AGE_S{" +
                "bEnabled=" + bEnabled +
                ", fAge=" + fAge +
                ", fProbablity=" + fProbablity +
                '}';
    }
}
