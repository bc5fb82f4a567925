/*
 * Carries the login reply: retCode, the access_token and token_type strings, and the signed-in
 * user's UserInfo, all read-only.
 */
package com.brarovik.client.network.bean.login;

import com.brarovik.client.network.bean.user.UserInfo;

/**
 * Response of the token request (not wrapped in NetworklResult).
 */
public class LoginResult {

    /**
     * retCode is an int that reads 0 when absent, so check it before using the token or userInfo.
     */
    private int retCode;
    private String access_token;
    private String token_type;
    private UserInfo userInfo;

    public int getRetCode() {
        return retCode;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
