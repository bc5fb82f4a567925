/*
 * Fetches one page of devices filtered by typ from /app/devGroup/getDeviceByGroupId and parses it
 * as MyDeviceListBean.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MyDeviceListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetMyDeviceServer {
    /**
     * This request sends neither id nor keyWord, the fields the other two users of this path add.
     * Only typ and the paging fields shape the query, with pageNo and pageSize written as decimal
     * text.
     */
    @FormUrlEncoded
    @POST("/app/devGroup/getDeviceByGroupId")
    Observable<NetworkResult<MyDeviceListBean>> getMyDeviceListService(@Field("token") String token,
                                                                         @Field("orgId") String orgId,
                                                                         @Field("userId") String userId,
                                                                         @Field("typ") String typ,
                                                                         @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);
}
