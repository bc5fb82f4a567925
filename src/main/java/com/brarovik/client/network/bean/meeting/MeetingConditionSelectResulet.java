/*
 * Mutable data holder for the six values in the comment below. Each private field has a getter
 * that returns it as stored and a setter that overwrites it, with no validation or conversion.
 * Unset strings read as null and containNum reads as 0.
 */
package com.brarovik.client.network.bean.meeting;

public class MeetingConditionSelectResulet {

    /**
     * addr : string
     * containNum : 0
     * id : string
     * mtLabel : string
     * mtName : string
     * mtPhoto : string
     */

    private String addr;
    /**
     * An int here, but MtMeetingPo keeps the same-named value as a String, so copying between the
     * two needs a parse or format step.
     */
    private int containNum;
    private String id;
    private String mtLabel;
    private String mtName;
    private String mtPhoto;

    public String getMtPhoto() {
        return mtPhoto;
    }

    /**
     * Accepts null or empty strings unchanged; no caller-visible checks exist.
     */
    public void setMtPhoto(String mtPhoto) {
        this.mtPhoto = mtPhoto;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getContainNum() {
        return containNum;
    }

    public void setContainNum(int containNum) {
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
}
