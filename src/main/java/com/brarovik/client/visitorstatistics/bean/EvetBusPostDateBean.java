package com.brarovik.client.visitorstatistics.bean;

/**
 * EventBus event from the visitor record screen: the selected tab (postoin), the chosen filter
 * (index) and the date range (epoch ms).
 */
public class EvetBusPostDateBean {

    private int postoin;
    private int index;
    private long startTime;
    private long endTime;

    public int getPostoin() {
        return postoin;
    }

    public void setPostoin(int postoin) {
        this.postoin = postoin;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
