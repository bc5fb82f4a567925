/*
 * Holds one notice's title, content, publishStatus and createTime as read-only values; it is
 * Serializable, and publishStatus is text compared with equals.
 */
package com.brarovik.client.network.bean.notice;

import java.io.Serializable;

/**
 * A system notice.
 */
public class SysnoticeResulet implements Serializable {

    private String title;
    private String content;
    private String publishStatus;
    private long createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public long getCreateTime() {
        return createTime;
    }
}
