/*
 * Declares a form POST to /app/user/suggest that carries the caller's token, orgId and userId with
 * a free-text content field, and emits a Boolean result.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SendSuggestService {
    @FormUrlEncoded
    @POST("/app/user/suggest")
    Observable<NetworkResult<Boolean>> sendSuggestService(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId,
            @Field("content") String content
    );

}
