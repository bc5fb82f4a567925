/*
 * Holds one order record: location and time strings, several status and flag strings, the ordering
 * user and two lists of joined users split into signed and unsigned. Apart from the two lists
 * every field is a String, including counts and times, so nothing is parsed or checked on the way
 * in. Setters return void, so calls cannot be chained, and the nested joined-user type is an inner
 * class bound to an instance of this record.
 */
package com.brarovik.client.network.bean;

import java.util.List;

public class AppMtOrderRecordPo {

    private String addr;
    /**
     * Kept as text, not a number; any arithmetic on it needs an explicit parse by the caller.
     */
    private String containNum;
    /**
     * All time fields here are strings, so comparing them depends on the format the data arrives
     * in.
     */
    private String createTime;
    private String dateDay;
    private String endPoint;
    private String faceDevMac;
    private String id;
    private String isReview;
    private String item;
    /**
     * Each list holds AppJoinUserPo entries; the reference passed in is stored as is, so changes
     * made through it later show up in this record.
     */
    private List<AppJoinUserPo> joinSignedUsers;
    /**
     * Nothing here keeps a user out of both lists or checks an entry's signedStatus against the
     * list that holds it.
     */
    private List<AppJoinUserPo> joinUnSignedUsers;
    private String lastUpdateTime;
    /**
     * Stored as a string rather than a boolean, so its allowed values are set by whoever fills it.
     */
    private String lateIsCancel;
    private String meetLabel;
    private String name;
    /**
     * A separate onceId also exists on each joined user; no code in this class compares or links
     * the two.
     */
    private String onceId;
    /**
     * The open window bounds are independent strings; nothing checks that the start comes before
     * the end.
     */
    private String openEndTime;
    private String openStartTime;
    /**
     * orderStatus and status are distinct fields and each must be set on its own.
     */
    private String orderStatus;
    private String orgId;
    private String startPoint;
    private String status;
    private String orderUser;
    private String isPublic;//是否公开可见

    /**
     * Takes all 24 fields in declaration order; every argument except the two lists is a String,
     * so a misplaced argument compiles without error.
     */
    public AppMtOrderRecordPo(String addr, String containNum, String createTime, String dateDay, String endPoint, String faceDevMac, String id, String isReview, String item, List<AppJoinUserPo> joinSignedUsers, List<AppJoinUserPo> joinUnSignedUsers, String lastUpdateTime, String lateIsCancel, String meetLabel, String name, String onceId, String openEndTime, String openStartTime, String orderStatus, String orgId, String startPoint, String status, String orderUser, String isPublic) {
        this.addr = addr;
        this.containNum = containNum;
        this.createTime = createTime;
        this.dateDay = dateDay;
        this.endPoint = endPoint;
        this.faceDevMac = faceDevMac;
        this.id = id;
        this.isReview = isReview;
        this.item = item;
        this.joinSignedUsers = joinSignedUsers;
        this.joinUnSignedUsers = joinUnSignedUsers;
        this.lastUpdateTime = lastUpdateTime;
        this.lateIsCancel = lateIsCancel;
        this.meetLabel = meetLabel;
        this.name = name;
        this.onceId = onceId;
        this.openEndTime = openEndTime;
        this.openStartTime = openStartTime;
        this.orderStatus = orderStatus;
        this.orgId = orgId;
        this.startPoint = startPoint;
        this.status = status;
        this.orderUser = orderUser;
        this.isPublic = isPublic;
    }

    public String getAddr() {
        return addr;
    }

    /**
     * Void setters mean each field is set in its own statement rather than in a chain.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getContainNum() {
        return containNum;
    }

    public void setContainNum(String containNum) {
        this.containNum = containNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDateDay() {
        return dateDay;
    }

    public void setDateDay(String dateDay) {
        this.dateDay = dateDay;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getFaceDevMac() {
        return faceDevMac;
    }

    public void setFaceDevMac(String faceDevMac) {
        this.faceDevMac = faceDevMac;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsReview() {
        return isReview;
    }

    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * Returns the stored list itself, so a caller adding or removing entries changes this record's
     * contents.
     */
    public List<AppJoinUserPo> getJoinSignedUsers() {
        return joinSignedUsers;
    }

    public void setJoinSignedUsers(List<AppJoinUserPo> joinSignedUsers) {
        this.joinSignedUsers = joinSignedUsers;
    }

    public List<AppJoinUserPo> getJoinUnSignedUsers() {
        return joinUnSignedUsers;
    }

    public void setJoinUnSignedUsers(List<AppJoinUserPo> joinUnSignedUsers) {
        this.joinUnSignedUsers = joinUnSignedUsers;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLateIsCancel() {
        return lateIsCancel;
    }

    public void setLateIsCancel(String lateIsCancel) {
        this.lateIsCancel = lateIsCancel;
    }

    public String getMeetLabel() {
        return meetLabel;
    }

    public void setMeetLabel(String meetLabel) {
        this.meetLabel = meetLabel;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOnceId() {
        return onceId;
    }

    public void setOnceId(String onceId) {
        this.onceId = onceId;
    }

    public String getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(String openEndTime) {
        this.openEndTime = openEndTime;
    }

    public String getOpenStartTime() {
        return openStartTime;
    }

    public void setOpenStartTime(String openStartTime) {
        this.openStartTime = openStartTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderUser() {
        return orderUser;
    }

    public void setOrderUser(String orderUser) {
        this.orderUser = orderUser;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }


    /**
     * Non-static inner class: creating one in code needs an enclosing record, written as
     * record.new AppJoinUserPo(...), and each instance keeps a reference to that record.
     */
    public class AppJoinUserPo {
        private String joinUser;
        private String name;
        /**
         * Same name as the outer onceId but stored separately for each joined user.
         */
        private String onceId;
        private String photo;
        /**
         * Held per user as text; its values are not constrained here.
         */
        private String signedStatus;

        /**
         * Five string arguments in field order; any two can be swapped without a compile error.
         */
        public AppJoinUserPo(String joinUser, String name, String onceId, String photo, String signedStatus) {
            this.joinUser = joinUser;
            this.name = name;
            this.onceId = onceId;
            this.photo = photo;
            this.signedStatus = signedStatus;
        }

        public String getJoinUser() {
            return joinUser;
        }

        public void setJoinUser(String joinUser) {
            this.joinUser = joinUser;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOnceId() {
            return onceId;
        }

        public void setOnceId(String onceId) {
            this.onceId = onceId;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getSignedStatus() {
            return signedStatus;
        }

        public void setSignedStatus(String signedStatus) {
            this.signedStatus = signedStatus;
        }
    }
}
