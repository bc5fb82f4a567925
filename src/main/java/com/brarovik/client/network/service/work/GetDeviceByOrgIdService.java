/*
 * Fetches a page of devices for a set of source ids from /app/devGroup/getDevByDdcIdAndUserId and
 * returns a MyDeviceListBean in NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MyDeviceListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDeviceByOrgIdService {
    /**
     * Retrofit expands the sourceIds array into one form field per element, all named sourceIds,
     * so {"a","b"} goes out as sourceIds=a&sourceIds=b. An empty array adds no such field, and
     * null elements are skipped.
     */
    @FormUrlEncoded
    @POST("/app/devGroup/getDevByDdcIdAndUserId")
    Observable<NetworkResult<MyDeviceListBean>> getDeviceByOrgIdService(@Field("token") String token,
                                                                         @Field("orgId") String orgId,
                                                                         @Field("userId") String userId,
                                                                         @Field("sourceIds") String[] sourceIds,
                                                                         @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);
}
