/*
 * Pairs an int identifier with its name; plain getters and setters, no validation.
 */
package com.brarovik.client.network.bean.myrepair;

public class OrderTypeResulet {

    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int wtypeId;
    private String wtypeName;

    public int getWtypeId() {
        return wtypeId;
    }

    public void setWtypeId(int wtypeId) {
        this.wtypeId = wtypeId;
    }

    public String getWtypeName() {
        return wtypeName;
    }

    public void setWtypeName(String wtypeName) {
        this.wtypeName = wtypeName;
    }

}
