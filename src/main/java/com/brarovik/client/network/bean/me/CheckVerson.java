package com.brarovik.client.network.bean.me;

/**
 * Latest app version and its download link.
 */
public class CheckVerson {

    private String versionNum;
    private String linkUri;

    public String getVersionNum() {
        return versionNum;
    }

    public String getLinkUri() {
        return linkUri;
    }
}
