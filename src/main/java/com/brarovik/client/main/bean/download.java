/*
 * Holds two long values, length and mlength, behind plain getters and setters; a new instance
 * starts with both at zero.
 */
package com.brarovik.client.main.bean;

public class download {
    private long length;
    private long mlength;

    public download(){

    }
    public long getMlength() {
        return mlength;

    }

    public void setMlength(long mlength) {
        this.mlength = mlength;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }
}
