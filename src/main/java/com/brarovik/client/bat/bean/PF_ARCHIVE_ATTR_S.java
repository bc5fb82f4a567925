/*
 * Holds one archive record's attributes as public mutable fields, including a validity window made
 * of two PF_DATETIME_S values; nothing here checks the fields or links nArchiveGroupId to any
 * group object.
 */
package com.brarovik.client.bat.bean;

public class PF_ARCHIVE_ATTR_S {
    public int nId;
    public int nArchiveGroupId;
    public String szName;
    public int nGender;
    public String szBirthday;
    public String szProvince;
    public String szCity;
    public String szAddress;
    public int nCertificateType;
    public String szCertificateNo;
    public String szContact;
    public int nArchiveTypeCode;
    /**
     * Both window ends default to null, and toString then prints stValidTimeBegin=null instead of
     * calling PF_DATETIME_S.toString.
     */
    public PF_DATETIME_S stValidTimeBegin;
    public PF_DATETIME_S stValidTimeEnd;

    @Override
    public String toString() {
        // Nested times are rendered through their own toString, so one record's text embeds two
        // PF_DATETIME_S{...} blocks.
        return "PF_ARCHIVE_ATTR_S{" +
                "nId=" + nId +
                ", nArchiveGroupId=" + nArchiveGroupId +
                ", szName='" + szName + '\'' +
                ", nGender=" + nGender +
                ", szBirthday='" + szBirthday + '\'' +
                ", szProvince='" + szProvince + '\'' +
                ", szCity='" + szCity + '\'' +
                ", szAddress='" + szAddress + '\'' +
                ", nCertificateType=" + nCertificateType +
                ", szCertificateNo='" + szCertificateNo + '\'' +
                ", szContact='" + szContact + '\'' +
                ", nArchiveTypeCode=" + nArchiveTypeCode +
                ", stValidTimeBegin=" + stValidTimeBegin +
                ", stValidTimeEnd=" + stValidTimeEnd +
                '}';
    }
}
