package com.brarovik.client.network.bean.meeting;

/**
 * A meeting participant and whether they signed in.
 */
public class UserPo {

    private String name;
    private String photo;
    private String signedStatus;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getSignedStatus() {
        return signedStatus;
    }
}
