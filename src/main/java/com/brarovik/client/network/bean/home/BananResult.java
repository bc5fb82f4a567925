/*
 * Holds one banner's scPic, scStatus and androidLink as read-only values; scStatus is an int that
 * reads 0 when unset.
 */
package com.brarovik.client.network.bean.home;

/**
 * A home banner.
 */
public class BananResult {

    private String scPic;
    private int scStatus;
    private String androidLink;

    public String getScPic() {
        return scPic;
    }

    public int getScStatus() {
        return scStatus;
    }

    public String getAndroidLink() {
        return androidLink;
    }
}
