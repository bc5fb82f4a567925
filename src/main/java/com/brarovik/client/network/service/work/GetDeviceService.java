/*
 * Searches devices by keyWord and typ at /app/devGroup/getDeviceByGroupId and returns one page as
 * MyDeviceListBean.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MyDeviceListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDeviceService {
    /**
     * No group id is sent, unlike GetDeviceByGroupIdService on the same path, so only these
     * filters and the paging reach the server. Passing null for keyWord or typ drops that field
     * from the body entirely instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("/app/devGroup/getDeviceByGroupId")
    Observable<NetworkResult<MyDeviceListBean>> getDeviceService(@Field("token") String token,
                                                                         @Field("orgId") String orgId,
                                                                         @Field("userId") String userId,
                                                                         @Field("keyWord") String keyWord,
                                                                         @Field("typ") String typ,
                                                                         @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);
}
