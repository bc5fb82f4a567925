/*
 * Holds an int gender code, its fProbablity and a bEnabled flag; toString prints all three
 * whatever the flag says.
 */
package com.brarovik.client.bat.bean;

public class PF_FACE_GENDER_S {
    public boolean bEnabled;
    public int nGender;
    public float fProbablity;

    @Override
    public String toString() {
        return "PF_FACE_GENDER_S{" +
                "bEnabled=" + bEnabled +
                ", nGender=" + nGender +
                ", fProbablity=" + fProbablity +
                '}';
    }
}
