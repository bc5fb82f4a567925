/*
 * Mutable holder with the same six field names as MeetingConditionSelectResulet, differing in that
 * containNum is a String here. Getters return stored values and setters replace them without
 * checks, so unset fields read as null.
 */
package com.brarovik.client.network.bean.meeting;

public class MtMeetingPo {
    /**
     * addr : string
     * containNum : string
     * id : string
     * mtLabel : string
     * mtName : string
     * mtPhoto : string
     */

    private String addr;
    /**
     * Text rather than int, so a non-numeric or null value can be held; converting to the int in
     * MeetingConditionSelectResulet needs parsing that can fail.
     */
    private String containNum;
    private String id;
    private String mtLabel;
    private String mtName;
    private String mtPhoto;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getContainNum() {
        return containNum;
    }

    /**
     * Stores the text unchanged; no numeric check occurs.
     */
    public void setContainNum(String containNum) {
        this.containNum = containNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Final setter; no other behaviour or derived values exist in this class.
     */
    public void setMtPhoto(String mtPhoto) {
        this.mtPhoto = mtPhoto;
    }

}
