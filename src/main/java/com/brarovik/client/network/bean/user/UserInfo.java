package com.brarovik.client.network.bean.user;

/**
 * User info returned with the login token.
 */
public class UserInfo {

    private UserDetails userDetails;

    public UserDetails getUserDetails() {
        return userDetails;
    }
}
