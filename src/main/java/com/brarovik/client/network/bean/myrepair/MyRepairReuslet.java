/*
 * Holds one repair order's id, wtype, buildName, addr, qdesc, qpicture, remark and odStatus as
 * read-only values; it is Serializable, and MyRepairListResulet extends it to add acceptTime.
 */
package com.brarovik.client.network.bean.myrepair;

import java.io.Serializable;

/**
 * A repair order assigned to the current worker.
 */
public class MyRepairReuslet implements Serializable {

    private String id;
    private String wtype;
    private String buildName;
    private String addr;
    private String qdesc;
    private String qpicture;
    private String remark;
    /**
     * odStatus is an int that reads 0 when unset, so an unset value can't be told apart from a
     * real status 0.
     */
    private int odStatus;

    public String getId() {
        return id;
    }

    public String getWtype() {
        return wtype;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getAddr() {
        return addr;
    }

    public String getQdesc() {
        return qdesc;
    }

    public String getQpicture() {
        return qpicture;
    }

    public String getRemark() {
        return remark;
    }

    public int getOdStatus() {
        return odStatus;
    }
}
