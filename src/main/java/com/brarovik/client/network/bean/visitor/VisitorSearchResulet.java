/*
 * Read-only row of the visitor lists. It holds an id, the visitor's contact and photo, a type
 * name, the visit text, agreement and arrival status strings, and creation and processing times as
 * longs. Without setters only deserialization fills it; a missing time stays 0 and a missing
 * string stays null.
 */
package com.brarovik.client.network.bean.visitor;

/**
 * A visit of the visitor lists.
 */
public class VisitorSearchResulet {

    private String id;
    private String name;
    private String phone;
    private String photo;
    private String typeName;
    private String context;
    private String agreeStatus;
    private String comeStatus;
    private long createTime;
    private long processTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getContext() {
        return context;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public String getComeStatus() {
        return comeStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getProcessTime() {
        return processTime;
    }
}
