/*
 * Holds one booking for review: room, item, photo, booker, reviewStatus and metStatus, the day
 * with its start and end points, the exact times and the participants as UserPo entries, all
 * read-only.
 */
package com.brarovik.client.network.bean.meeting;

import java.util.List;

/**
 * A meeting booking with its participants and review state.
 */
public class MtOrderReviewPo {

    private String onceId;
    private String mtName;
    private String item;
    private String photo;
    private String orderUserName;
    private String reviewStatus;
    private String metStatus;
    /**
     * dateDay, startPoint and endPoint are strings, unlike the long startTime, endTime and
     * orderTime, so mixing the two kinds needs parsing.
     */
    private String dateDay;
    private String startPoint;
    private String endPoint;
    private long startTime;
    private long endTime;
    private long orderTime;
    private List<UserPo> joinUser;

    public String getOnceId() {
        return onceId;
    }

    public String getMtName() {
        return mtName;
    }

    public String getItem() {
        return item;
    }

    public String getPhoto() {
        return photo;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public String getMetStatus() {
        return metStatus;
    }

    public String getDateDay() {
        return dateDay;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    /**
     * Returns this list itself, so caller edits change this booking; it is null when never filled.
     */
    public List<UserPo> getJoinUser() {
        return joinUser;
    }
}
