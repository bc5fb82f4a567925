/*
 * Describes where a face snapshot came from: a server uid, face and raw image URLs, a uid, an int
 * device type and the snapshot time.
 */
package com.brarovik.client.bat.bean;

public class PF_SNAP_FACE_SOURCE_S {
    public String szServerUid;
    public String szFaceUrl;
    public String szRawUrl;
    public String szUid;
    public int nDeviceType;
    /**
     * Null until set, and toString then prints stSnapTime=null.
     */
    public PF_DATETIME_S stSnapTime;

    @Override
    public String toString() {
        return "PF_SNAP_FACE_SOURCE_S{" +
                "szServerUid='" + szServerUid + '\'' +
                ", szFaceUrl='" + szFaceUrl + '\'' +
                ", szRawUrl='" + szRawUrl + '\'' +
                ", szUid='" + szUid + '\'' +
                ", nDeviceType=" + nDeviceType +
                ", stSnapTime=" + stSnapTime +
                '}';
    }
}
