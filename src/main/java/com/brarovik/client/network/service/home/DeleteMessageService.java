/*
 * Retrofit endpoint that deletes a single message chosen by its id, next to the usual token, org
 * and user fields. The Observable sends nothing until it is subscribed, so an unsubscribed call
 * deletes nothing.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DeleteMessageService {

    @FormUrlEncoded
    @POST("/app/message/deleteMessageById")
    Observable<NetworkResult<String>> deleteMessageService(@Field("token") String token,
                                                        @Field("orgId") String orgId,
                                                        @Field("userId") String userId,
                                                        @Field("id") String id);
}
