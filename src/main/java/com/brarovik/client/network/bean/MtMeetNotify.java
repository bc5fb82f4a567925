package com.brarovik.client.network.bean;

/**
 * Notification text of a meeting.
 */
public class MtMeetNotify {

    private String notifyContent;

    public String getNotifyContent() {
        return notifyContent;
    }
}
