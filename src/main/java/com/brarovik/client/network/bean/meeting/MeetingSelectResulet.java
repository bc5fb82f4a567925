/*
 * Mutable holder for the twenty values listed in the comment below, a superset of the fields in
 * MeetingConditionSelectResulet. Every field is private and reached only through a getter that
 * returns the stored value and a setter that replaces it. Nothing is validated, parsed or derived,
 * so consistency between fields is left to whoever fills the object. Unset strings read as null
 * and numeric fields as 0.
 */
package com.brarovik.client.network.bean.meeting;

public class MeetingSelectResulet {

    /**
     * addr : string
     * buidId : string
     * containNum : 0
     * createTime : 0
     * extra1 : string
     * extra2 : string
     * extra3 : string
     * faceMac : string
     * id : string
     * isReview : string
     * lateIsCancel : string
     * mtLabel : string
     * mtName : string
     * mtPhoto : string
     * mtStatus : string
     * openEndTime : string
     * openStartTime : string
     * orgId : string
     * updateTime : 0
     * wifiMac : string
     */

    private String addr;
    private String buidId;
    /**
     * Primitive int, so a missing value cannot be told apart from a real 0.
     */
    private int containNum;
    /**
     * Primitive long; it defaults to 0 when never set, which readers must not mistake for a real
     * timestamp-like value.
     */
    private long createTime;
    private String extra1;
    private String extra2;
    private String extra3;
    private String faceMac;
    private String id;
    /**
     * Kept as a String rather than a boolean, so callers compare text and must handle null
     * themselves.
     */
    private String isReview;
    /**
     * Also a String flag; no mapping to a boolean happens here.
     */
    private String lateIsCancel;
    private String mtLabel;
    private String mtName;
    private String mtPhoto;
    private String mtStatus;
    /**
     * Stored as raw text alongside openStartTime; nothing here parses them or checks that start
     * precedes end.
     */
    private String openEndTime;
    private String openStartTime;
    private String orgId;
    /**
     * Same primitive-long rule as createTime: 0 when never set.
     */
    private long updateTime;
    private String wifiMac;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Returns the field under its name buidId as spelled, so renaming the field or accessor
     * changes the name any name-based mapping looks for.
     */
    public String getBuidId() {
        return buidId;
    }

    public void setBuidId(String buidId) {
        this.buidId = buidId;
    }

    public int getContainNum() {
        return containNum;
    }

    public void setContainNum(int containNum) {
        this.containNum = containNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Stores any long, including negative values, without checks.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getExtra1() {
        return extra1;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public String getFaceMac() {
        return faceMac;
    }

    public void setFaceMac(String faceMac) {
        this.faceMac = faceMac;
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

    /**
     * Overwrites the flag text verbatim; null clears it.
     */
    public void setIsReview(String isReview) {
        this.isReview = isReview;
    }

    public String getLateIsCancel() {
        return lateIsCancel;
    }

    public void setLateIsCancel(String lateIsCancel) {
        this.lateIsCancel = lateIsCancel;
    }

    public String getMtLabel() {
        return mtLabel;
    }

    public void setMtLabel(String mtLabel) {
        this.mtLabel = mtLabel;
    }

    public String getMtName() {
        return mtName;
    }

    public void setMtName(String mtName) {
        this.mtName = mtName;
    }

    public String getMtPhoto() {
        return mtPhoto;
    }

    public void setMtPhoto(String mtPhoto) {
        this.mtPhoto = mtPhoto;
    }

    public String getMtStatus() {
        return mtStatus;
    }

    public void setMtStatus(String mtStatus) {
        this.mtStatus = mtStatus;
    }

    public String getOpenEndTime() {
        return openEndTime;
    }

    /**
     * Stores the text as given; no format is enforced, so callers that parse it must expect
     * arbitrary strings.
     */
    public void setOpenEndTime(String openEndTime) {
        this.openEndTime = openEndTime;
    }

    public String getOpenStartTime() {
        return openStartTime;
    }

    public void setOpenStartTime(String openStartTime) {
        this.openStartTime = openStartTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * No ordering against createTime is enforced; an update value earlier than the create value is
     * stored as is.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getWifiMac() {
        return wifiMac;
    }

    public void setWifiMac(String wifiMac) {
        // Last setter; like the others it returns nothing and performs no side effect besides the
        // assignment.
        this.wifiMac = wifiMac;
    }
}
