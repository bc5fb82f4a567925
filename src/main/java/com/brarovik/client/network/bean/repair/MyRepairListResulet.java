package com.brarovik.client.network.bean.repair;

import java.io.Serializable;

/**
 * A repair order reported by the current user.
 */
public class MyRepairListResulet implements Serializable {

    private String id;
    private String wtype;
    private String buildName;
    private String addr;
    private String qdesc;
    private String qpicture;
    private String remark;
    private int odStatus;
    private long acceptTime;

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

    public long getAcceptTime() {
        return acceptTime;
    }
}
