/*
 * Holds one black-listed visitor's name, photo, remakes and createTime as read-only values;
 * createTime is a long that reads 0 when unset.
 */
package com.brarovik.client.network.bean.blacklist;

/**
 * A visitor on the black list.
 */
public class BlackListResulet {

    private String name;
    private String photo;
    private String remakes;
    private long createTime;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRemakes() {
        return remakes;
    }

    public long getCreateTime() {
        return createTime;
    }
}
