/*
 * Stores a device group by posting its id, devs, status, ownType and name to
 * /app/devGroup/saveDevGroup, and yields the string payload.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SaveGroupService {
    /**
     * devs is a single form field, so several devices must be encoded into one string before the
     * call. A null id is dropped from the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/app/devGroup/saveDevGroup")
    Observable<NetworkResult<String>> saveGroupService(@Field("token") String token,
                                                       @Field("orgId") String orgId,
                                                       @Field("userId") String userId,
                                                       @Field("id") String id,
                                                       @Field("devs") String devs,
                                                       @Field("status") String status,
                                                       @Field("ownType") String ownType,
                                                       @Field("name") String name);
}
