/*
 * Declares the form POST to /app/loginRegis/login, which takes no token and sends phone, password,
 * openId and loginType. Retrofit drops any of these passed as null. The reply wraps a UserInfo.
 */
package com.brarovik.client.network.service.registerAndLogin;

import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {
    @FormUrlEncoded
    @POST("/app/loginRegis/login")
    Observable<NetworkResult<UserInfo>> LoginService(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("openId") String openId,
            @Field("loginType") String loginType
    );

}
