/*
 * Holds one news item's id, title, content, picture, acStatus and create and update times as
 * read-only values, and is Serializable so it can be written and read back as one object.
 */
package com.brarovik.client.network.bean.home;

import java.io.Serializable;

/**
 * A news item of the home page.
 */
public class HomeActivityResulet implements Serializable {

    private String id;
    private String title;
    private String content;
    private String picture;
    /**
     * acStatus is text, so compare it with equals, not ==.
     */
    private String acStatus;
    private long createTime;
    private long updateTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicture() {
        return picture;
    }

    public String getAcStatus() {
        return acStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
