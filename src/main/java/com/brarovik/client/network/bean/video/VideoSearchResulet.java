/*
 * Read-only video device entry with id, name and creation time; without setters, only
 * deserialization fills its fields.
 */
package com.brarovik.client.network.bean.video;

import java.io.Serializable;

/**
 * A video device.
 */
public class VideoSearchResulet implements Serializable {

    private String id;
    private String name;
    private long createTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getCreateTime() {
        return createTime;
    }
}
