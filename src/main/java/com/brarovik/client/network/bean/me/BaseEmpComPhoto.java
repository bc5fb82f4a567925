/*
 * Holds photoOne, photoTwo and photoThree as separate read-only strings; any of them is null when
 * unset, so check each before loading.
 */
package com.brarovik.client.network.bean.me;

/**
 * The three face photos of an employee.
 */
public class BaseEmpComPhoto {

    private String photoOne;
    private String photoTwo;
    private String photoThree;

    public String getPhotoOne() {
        return photoOne;
    }

    public String getPhotoTwo() {
        return photoTwo;
    }

    public String getPhotoThree() {
        return photoThree;
    }
}
