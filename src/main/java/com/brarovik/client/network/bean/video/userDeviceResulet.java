package com.brarovik.client.network.bean.video;

/**
 * A video device the user may watch, with its stream address.
 */
public class userDeviceResulet {

    private String name;
    private String streamAdress;
    private long createTime;

    public String getName() {
        return name;
    }

    public String getStreamAdress() {
        return streamAdress;
    }

    public long getCreateTime() {
        return createTime;
    }
}
