/*
 * Declares a form POST to /app/user/modifyPwd. Unlike the phone-code reset, it needs token, orgId
 * and userId plus the old and new passwords, and it yields a Boolean.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ResetPasswordService {
    @FormUrlEncoded
    @POST("/app/user/modifyPwd")
    Observable<NetworkResult<Boolean>> resetPasswordService(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId,
            @Field("oldPassword") String oldPassword,
            @Field("password") String password
    );

}
