/*
 * Loads a single device group, selected by id, from /app/devGroup/getDevGroupById and parses it as
 * TeamBean.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.TeamBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetGroupByIdService {
    /**
     * The reply is one TeamBean rather than a list, and id is the same field DeleteGroupService
     * and SaveGroupService send.
     */
    @FormUrlEncoded
    @POST("/app/devGroup/getDevGroupById")
    Observable<NetworkResult<TeamBean>> getGroupByIdService(@Field("token") String token,
                                                            @Field("orgId") String orgId,
                                                            @Field("userId") String userId,
                                                            @Field("id") String id);
}
