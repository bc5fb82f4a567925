/*
 * Removes a device group by posting its id to /app/devGroup/delByGroupId; the Observable emits a
 * NetworkResult with a string payload once the reply is parsed.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DeleteGroupService {
    /**
     * The id is the same field GetGroupByIdService reads and SaveGroupService writes, and the
     * request goes out only when the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("/app/devGroup/delByGroupId")
    Observable<NetworkResult<String>> deleteGroupService(@Field("token") String token,
                                                         @Field("orgId") String orgId,
                                                         @Field("userId") String userId,
                                                         @Field("id") String id);
}
