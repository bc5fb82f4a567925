/*
 * Holds a meeting type's id, typeName and meetTime; meetTime is a double, so a fractional value
 * such as 1.5 is kept as it is.
 */
package com.brarovik.client.network.bean.meeting;

/**
 * A meeting type.
 */
public class MeetingType {

    private String id;
    private String typeName;
    private double meetTime;

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public double getMeetTime() {
        return meetTime;
    }
}
