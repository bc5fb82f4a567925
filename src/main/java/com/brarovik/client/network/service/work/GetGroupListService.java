/*
 * Pages through device groups at /app/devGroup/getByName, filtered by ownType, and returns a
 * MyTeamListBean in NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MyTeamListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetGroupListService {
    /**
     * ownType is a string passed through unchanged under the same field name SaveGroupService
     * sends when storing a group. pageNo and pageSize go out as the decimal text of the int
     * arguments.
     */
    @FormUrlEncoded
    @POST("/app/devGroup/getByName")
    Observable<NetworkResult<MyTeamListBean>> getGroupListService(@Field("token") String token,
                                                                  @Field("orgId") String orgId,
                                                                  @Field("userId") String userId,
                                                                  @Field("ownType") String ownType,
                                                                  @Field("pageNo") int pageNo,
                                                                  @Field("pageSize") int pageSize);
}
