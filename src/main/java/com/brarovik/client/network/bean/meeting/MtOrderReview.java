/*
 * Holds only the item string of a scheduled meeting, read-only.
 */
package com.brarovik.client.network.bean.meeting;

/**
 * A scheduled meeting.
 */
public class MtOrderReview {

    private String item;

    public String getItem() {
        return item;
    }
}
