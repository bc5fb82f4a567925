/*
 * Fetches a page of devices for one sourceId and typ from /app/devScene/getDevByDdcIdAndUserId and
 * parses the result as MyDeviceListBean.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MyDeviceListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetTouchDeviceByOrgIDService {
    /**
     * This path is under /app/devScene/, while GetDeviceByDdcIdAndUserIdService and
     * GetDeviceByOrgIdService use the same last segment under /app/devGroup/, so they are separate
     * URLs. This request takes a single sourceId string, whereas GetDeviceByOrgIdService takes a
     * sourceIds array.
     */
    @FormUrlEncoded
    @POST("/app/devScene/getDevByDdcIdAndUserId")
    Observable<NetworkResult<MyDeviceListBean>> getTouchDeviceByOrgIDService(@Field("token") String token,
                                                                         @Field("orgId") String orgId,
                                                                         @Field("userId") String userId,
                                                                         @Field("sourceId") String sourceId,
                                                                         @Field("typ") String typ,
                                                                         @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);
}
