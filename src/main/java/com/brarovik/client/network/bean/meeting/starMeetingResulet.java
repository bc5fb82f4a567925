/*
 * Holds a starting meeting with its joinPeopleNum and arrivePeopleNum counts and the participant
 * list, all read-only through getters.
 */
package com.brarovik.client.network.bean.meeting;

import java.util.List;

/**
 * A meeting that is starting, with its sign-in counts.
 */
public class starMeetingResulet {

    private String onceId;
    private String meetingId;
    private String meetingName;
    private String mtName;
    /**
     * Both counts are ints read as given and 0 when unset; nothing here keeps them consistent with
     * each other or with the size of joinUser.
     */
    private int joinPeopleNum;
    private int arrivePeopleNum;
    private String joinUserStatus;
    private List<JoinUserBean> joinUser;

    public String getOnceId() {
        return onceId;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getMtName() {
        return mtName;
    }

    public int getJoinPeopleNum() {
        return joinPeopleNum;
    }

    public int getArrivePeopleNum() {
        return arrivePeopleNum;
    }

    public String getJoinUserStatus() {
        return joinUserStatus;
    }

    /**
     * Elements are the nested JoinUserBean, which inherits every field and Serializable from
     * MeetingList.JoinUserBean, so code reading participants uses the same getters for either
     * type.
     */
    public List<JoinUserBean> getJoinUser() {
        return joinUser;
    }

    /**
     * A participant; the same record as MeetingList.JoinUserBean.
     */
    public static class JoinUserBean extends MeetingList.JoinUserBean {
    }
}
