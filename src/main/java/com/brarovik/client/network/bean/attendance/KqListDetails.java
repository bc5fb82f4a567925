package com.brarovik.client.network.bean.attendance;

/**
 * The punches of one day (epoch ms, 0 = none) and their type codes.
 */
public class KqListDetails {

    private long signIn;
    private String inWorkType;
    private long signBack;
    private String backWorkType;

    public long getSignIn() {
        return signIn;
    }

    public String getInWorkType() {
        return inWorkType;
    }

    public long getSignBack() {
        return signBack;
    }

    public String getBackWorkType() {
        return backWorkType;
    }
}
