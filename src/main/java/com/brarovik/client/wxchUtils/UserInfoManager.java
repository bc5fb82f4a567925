/*
 * Supplies the logged-in user's list of user records and the one currently chosen, through a
 * process-wide singleton. getUserDataList prefers the in-memory UserInfo singleton while it holds
 * a token and a non-empty list; otherwise it parses the JSON saved under "sp_user_info" with Gson.
 * getUserData picks from that list at the index saved under "sp_user_index". The setters return
 * this so calls can be chained.
 */
package com.brarovik.client.wxchUtils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.utils.SPUtils;

import java.util.List;

public class UserInfoManager {
    public static UserInfoManager instance;
    private List<UserInfo.UserData> userDataList;
    private UserInfo.UserData userData;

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

    public List<UserInfo.UserData> getUserDataList() {
        // Falls back to the stored user info when not logged in or no users are loaded
        if (TextUtils.isEmpty(UserInfo.getInstance().getToken()) || UserInfo.getInstance().getUserIfo() == null
                || UserInfo.getInstance().getUserIfo().size() <= 0) {
            String userInfo = SPUtils.getString("sp_user_info", "");
            Gson gson = new Gson();
            UserInfo stored = gson.fromJson(userInfo, UserInfo.class);
            // Returns null when no saved UserInfo could be parsed, instead of dereferencing it.
            return stored == null ? null : stored.getUserIfo();
        } else {
            return UserInfo.getInstance().getUserIfo();
        }
    }

    public UserInfoManager setUserDataList(List<UserInfo.UserData> userDataList) {
        this.userDataList = userDataList;
        return this;
    }

    public UserInfo.UserData getUserData() {
        // The saved index defaults to 0, the first record; the list must be non-null and hold an
        // entry at that index, or the get call throws.
        int index = SPUtils.getInt("sp_user_index", 0);
        return getUserDataList().get(index);
    }

    public UserInfoManager setUserData(UserInfo.UserData userData) {
        this.userData = userData;
        return this;
    }
}
