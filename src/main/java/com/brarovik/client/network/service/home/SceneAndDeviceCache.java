/*
 * Retrofit endpoint that posts a key and a value, an appType and an operateType to a single path.
 * The kind of operation is selected by the operateType string, and the payload comes back as a
 * plain String.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SceneAndDeviceCache {

    /**
     * Retrofit omits any field whose argument is null, so passing null for value sends no value
     * field at all.
     */
    @FormUrlEncoded
    @POST("/app/devScene/setOrGetData")
    Observable<NetworkResult<String>> sceneAndDeviceCache(@Field("token") String token,
                                                               @Field("orgId") String orgId,
                                                               @Field("userId") String userId,
                                                               @Field("appType") String appType,
                                                               @Field("key") String key,
                                                               @Field("value") String value,
                                                               @Field("operateType") String operateType);
}
