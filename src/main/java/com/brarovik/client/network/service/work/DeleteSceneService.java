/*
 * Deletes one scene by form-posting its id to /app/devScene/deleteById and surfaces the string
 * payload of the NetworkResult through an Observable.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DeleteSceneService {
    /**
     * The id is sent as a string field after the token, orgId and userId fields, in the same order
     * as the other /app/devScene/ requests.
     */
    @FormUrlEncoded
    @POST("/app/devScene/deleteById")
    Observable<NetworkResult<String>> deleteSceneService(@Field("token") String token,
                                                         @Field("orgId") String orgId,
                                                         @Field("userId") String userId,
                                                         @Field("id") String id);
}
