/*
 * Bundles one compare notification: archive matches with a separate count, the snapshot source and
 * the face attributes.
 */
package com.brarovik.client.bat.bean;

import java.util.Arrays;

public class PF_COMPARE_NOTIFY_INFO_S {
    /**
     * Nothing here keeps nArchiveCompareInfoCount equal to this array's length; a null array
     * prints as null.
     */
    public PF_ARCHIVE_COMPARE_INFO_S[] stArchiveCompareInfo;
    public int nArchiveCompareInfoCount;
    public PF_SNAP_FACE_SOURCE_S stSource;
    public PF_SNAP_PERSON_FACE_INFO_S stPersonFace;

    @Override
    public String toString() {
        return "PF_COMPARE_NOTIFY_INFO_S{" +
                "stArchiveCompareInfo=" + Arrays.toString(stArchiveCompareInfo) +
                ", nArchiveCompareInfoCount=" + nArchiveCompareInfoCount +
                ", stSource=" + stSource +
                ", stPersonFace=" + stPersonFace +
                '}';
    }
}
