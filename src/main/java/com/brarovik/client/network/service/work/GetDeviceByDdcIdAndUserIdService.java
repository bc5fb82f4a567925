/*
 * Pages through the caller's devices at /app/devGroup/getDevByDdcIdAndUserId and parses each entry
 * as DevInfo, returned as a List inside NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.DevInfo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDeviceByDdcIdAndUserIdService {
    /**
     * GetDeviceByOrgIdService posts to this same path, differing only by an extra sourceIds field
     * and a MyDeviceListBean reply type. pageNo and pageSize are ints written as decimal text, so
     * page 1 of size 20 goes out as pageNo=1&pageSize=20.
     */
    @FormUrlEncoded
    @POST("/app/devGroup/getDevByDdcIdAndUserId")
    Observable<NetworkResult<List<DevInfo>>> getDeviceByDdcIdAndUserIdService(@Field("token") String token,
                                                                               @Field("orgId") String orgId,
                                                                               @Field("userId") String userId,
                                                                               @Field("pageNo") int pageNo,
                                                                               @Field("pageSize") int pageSize);
}
