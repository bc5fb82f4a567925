/*
 * Loads the caller's AppMtOrderRecordPo orders for one orderDate from /app/meet/myOrder and
 * returns them as a List in NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetMyOrderService {
    /**
     * The element type matches GetDailyMeetService and GetNowMeetListService, so one list model
     * serves all three replies.
     */
    @FormUrlEncoded
    @POST("/app/meet/myOrder")
    Observable<NetworkResult<List<AppMtOrderRecordPo>>> getMyOrderService(@Field("token") String token, @Field("orgId") String orgId, @Field("userId") String userId,
                                                                          @Field("orderDate") long orderDate);
}
