/*
 * Plain holder of one punch record. The fields are private and each is read and written only
 * through its own getter and setter; nothing links one field to another.
 */
package com.brarovik.client.attendance.bean;

/**
 * One punch (sign-in or sign-back) of an employee, as shown in the attendance detail lists.
 */
public class NewAttend {

    private String name;
    private String deparment;
    private String photo;
    /**
     * time is a long and date is a string; nothing keeps them in step, so a caller that changes
     * one must update the other.
     */
    private long time;
    /**
     * type and sginType are separate strings, and this class gives neither a fixed set of values.
     */
    private String type;
    private String sginType;
    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeparment() {
        return deparment;
    }

    public void setDeparment(String deparment) {
        this.deparment = deparment;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSginType() {
        return sginType;
    }

    public void setSginType(String sginType) {
        this.sginType = sginType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
