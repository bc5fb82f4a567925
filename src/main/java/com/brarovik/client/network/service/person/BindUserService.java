/*
 * Declares one Retrofit form POST to /app/loginRegis/bindOpenId that sends token, orgId, userId,
 * phone, openId and loginType, and emits a NetworkResult with a String payload.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface BindUserService {
    /**
     * Retrofit leaves out any field whose value is null, so a null openId sends no openId key at
     * all.
     */
    @FormUrlEncoded
    @POST("/app/loginRegis/bindOpenId")
    Observable<NetworkResult<String>> bindUserService(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId,
            @Field("phone") String phone,
            @Field("openId") String openId,
            @Field("loginType") String loginType
    );

}
