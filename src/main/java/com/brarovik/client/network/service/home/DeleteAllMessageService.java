/*
 * Retrofit endpoint that deletes messages for a user in an org, identified only by token, org id
 * and user id, with no message id sent.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DeleteAllMessageService {

    @FormUrlEncoded
    @POST("/app/message/deleteMessage")
    Observable<NetworkResult<String>> deleteAllMessageService(@Field("token") String token,
                                                        @Field("orgId") String orgId,
                                                        @Field("userId") String userId);
}
