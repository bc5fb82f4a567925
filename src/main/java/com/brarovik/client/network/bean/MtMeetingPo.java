package com.brarovik.client.network.bean;

/**
 * A meeting room of the room list.
 */
public class MtMeetingPo {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
