/*
 * Pairs an archive image and its archive attributes with one float score; toString nests both
 * objects' text, printing null for either left unset.
 */
package com.brarovik.client.bat.bean;

public class PF_ARCHIVE_COMPARE_INFO_S {
    public PF_ARCHIVE_IMAGE_INFO_S stArchiveImage;
    public PF_ARCHIVE_ATTR_S stArchive;
    public float fScores;

    @Override
    public String toString() {
        return "PF_ARCHIVE_COMPARE_INFO_S{" +
                "stArchiveImage=" + stArchiveImage +
                ", stArchive=" + stArchive +
                ", fScores=" + fScores +
                '}';
    }
}
