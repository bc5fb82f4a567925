/*
 * Looks up a string value from /app/devScene/getSceIndexByMac for one sourceId and returns it as
 * the NetworkResult payload.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetSceIndexService {
    /**
     * The payload is declared as String, so any structure inside it is left to the caller;
     * sourceId is the same field name GetTouchDeviceByOrgIDService sends.
     */
    @FormUrlEncoded
    @POST("/app/devScene/getSceIndexByMac")
    Observable<NetworkResult<String>> getSceIndexService(@Field("token") String token,
                                                            @Field("orgId") String orgId,
                                                            @Field("userId") String userId,
                                                            @Field("sourceId") String sourceId);
}
