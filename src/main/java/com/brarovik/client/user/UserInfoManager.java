package com.brarovik.client.user;

import android.text.TextUtils;

import com.brarovik.client.network.bean.user.UserInfo;
import com.brarovik.client.utils.SPUtils;
import com.google.gson.Gson;

/**
 * The signed-in user of the main version: the UserInfo that login stores as JSON under
 * "sp_user_info". The parsed object is kept while the stored JSON stays the same, so changes a
 * screen makes to it are seen by the others until it stores the user again.
 */
public class UserInfoManager {

    private static UserInfoManager instance;
    private static UserInfo userInfo;
    private static String userInfoJson;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the stored user, or null when nobody is signed in.
     */
    public static synchronized UserInfo getUserInfo() {
        String json = SPUtils.getString("sp_user_info", "");
        if (TextUtils.isEmpty(json)) {
            userInfo = null;
            userInfoJson = null;
        } else if (userInfo == null || !json.equals(userInfoJson)) {
            userInfo = new Gson().fromJson(json, UserInfo.class);
            userInfoJson = json;
        }
        return userInfo;
    }

    /**
     * Drops the cached user after sign-out; the stored preference is cleared by the callers.
     */
    public static synchronized void clearUserInfo() {
        userInfo = null;
        userInfoJson = null;
    }
}
