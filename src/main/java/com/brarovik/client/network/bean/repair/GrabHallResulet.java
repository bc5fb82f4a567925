/*
 * Holds one open repair order with its wtype, buildName, addr, qdesc, qpicture, remark and
 * reportTime; it is Serializable so it can be written as one object, and each field is read-only.
 */
package com.brarovik.client.network.bean.repair;

import java.io.Serializable;

/**
 * An open repair order that a worker can take.
 */
public class GrabHallResulet implements Serializable {

    private String id;
    private String wtype;
    private String buildName;
    private String addr;
    private String qdesc;
    private String qpicture;
    private String remark;
    /**
     * reportTime is a long that reads 0 when unset; unlike MyRepairReuslet there is no odStatus
     * here.
     */
    private long reportTime;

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

    public long getReportTime() {
        return reportTime;
    }
}
