/*
 * Holds four strings with plain getters and void setters; with no declared constructor, the
 * implicit no-argument one leaves every field null until its setter is called.
 */
package com.brarovik.client.network.bean;

public class DevRemoteControl {
    /**
     * Kept as a single string; nothing here splits or parses it.
     */
    private String attrs;
    private String devType;
    private String infraredMac;
    private String name;

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getInfraredMac() {
        return infraredMac;
    }

    public void setInfraredMac(String infraredMac) {
        this.infraredMac = infraredMac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
