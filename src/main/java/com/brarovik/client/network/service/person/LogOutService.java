/*
 * Declares a form POST to /app/user/loginOut that sends just token and userId, with no orgId, and
 * emits a Boolean result.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LogOutService {
    @FormUrlEncoded
    @POST("/app/user/loginOut")
    Observable<NetworkResult<Boolean>> logOutService(
            @Field("token") String token,
            @Field("userId") String userId
    );
}
