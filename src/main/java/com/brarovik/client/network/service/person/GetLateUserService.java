/*
 * Declares a form POST to /app/face/lateUser that sends only token, orgId and userId, and emits a
 * NetworkResult holding a list of LateUserBean entries.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.LateUserBean;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetLateUserService {
    @FormUrlEncoded
    @POST("/app/face/lateUser")
    Observable<NetworkResult<List<LateUserBean>>> getLateUserService(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId
    );

}
