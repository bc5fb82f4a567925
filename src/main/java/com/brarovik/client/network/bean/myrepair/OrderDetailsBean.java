/*
 * Holds a repair order's details with the same wtype through odStatus fields as MyRepairReuslet
 * plus rpDesc and rpPicMv, but without id, not Serializable and not a subclass of it; all fields
 * are read-only.
 */
package com.brarovik.client.network.bean.myrepair;

/**
 * Details of a repair order with the repair report.
 */
public class OrderDetailsBean {

    private String wtype;
    private String buildName;
    private String addr;
    private String qdesc;
    private String qpicture;
    private String remark;
    private int odStatus;
    /**
     * rpDesc and rpPicMv stay null when unset, so check them before display.
     */
    private String rpDesc;
    private String rpPicMv;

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

    public String getRpDesc() {
        return rpDesc;
    }

    public String getRpPicMv() {
        return rpPicMv;
    }
}
