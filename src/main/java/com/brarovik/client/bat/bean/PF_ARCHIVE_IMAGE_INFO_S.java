/*
 * Holds an archive image's ids and URL, where nArchiveID and nArchiveGroupID are plain ints with
 * no reference to a PF_ARCHIVE_ATTR_S object.
 */
package com.brarovik.client.bat.bean;

public class PF_ARCHIVE_IMAGE_INFO_S {
    public int nArchiveID;
    public int nArchiveGroupID;
    public String szUrl;

    @Override
    public String toString() {
        return "PF_ARCHIVE_IMAGE_INFO_S{" +
                "nArchiveID=" + nArchiveID +
                ", nArchiveGroupID=" + nArchiveGroupID +
                ", szUrl='" + szUrl + '\'' +
                '}';
    }
}
