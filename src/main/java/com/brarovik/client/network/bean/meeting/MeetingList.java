/*
 * Holds one meeting booking: the room and meeting names, the proposer, the booked time span, the
 * meeting type and the participants, each a JoinUserBean. Both classes implement Serializable, so
 * a MeetingList with its participants can be written as one object graph; every field is read-only
 * through its getter.
 */
package com.brarovik.client.network.bean.meeting;

import java.io.Serializable;
import java.util.List;

/**
 * A meeting booking with its participants.
 */
public class MeetingList implements Serializable {

    /**
     * Neither class declares a serialVersionUID, so changing fields alters the computed one and
     * older serialized copies fail to read back.
     */
    private String onceId;
    private String meetingId;
    private String meetingName;
    private String mtName;
    private String mtStatus;
    /**
     * startTime is a String while the appointment bounds below are longs, so it can't be compared
     * with them without parsing.
     */
    private String startTime;
    private long appointmentStartTime;
    private long appointmentEndTime;
    private String proposerId;
    private String proposerName;
    private String proposerPhoto;
    private String proposerSection;
    /**
     * isNotify and mtStatus are strings, not booleans or ints, so tests against them need equals.
     */
    private String isNotify;
    private String remark;
    private String mtTypeId;
    private String mtTypeName;
    private String mtTypeTime;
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

    public String getMtStatus() {
        return mtStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public long getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public String getProposerId() {
        return proposerId;
    }

    public String getProposerName() {
        return proposerName;
    }

    public String getProposerPhoto() {
        return proposerPhoto;
    }

    public String getProposerSection() {
        return proposerSection;
    }

    public String getIsNotify() {
        return isNotify;
    }

    public String getRemark() {
        return remark;
    }

    public String getMtTypeId() {
        return mtTypeId;
    }

    public String getMtTypeName() {
        return mtTypeName;
    }

    public String getMtTypeTime() {
        return mtTypeTime;
    }

    /**
     * Returns this list itself, not a copy, so edits by a caller change the meeting; it may be
     * null.
     */
    public List<JoinUserBean> getJoinUser() {
        return joinUser;
    }

    /**
     * A participant and whether they signed in.
     */
    public static class JoinUserBean implements Serializable {

        private String id;
        private String name;
        private String photo;
        /**
         * signedStatus is text, so a caller checks sign-in with equals against the expected value.
         */
        private String signedStatus;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getSignedStatus() {
            return signedStatus;
        }
    }
}
