/*
 * Asks /app/meet/orderStatus for the orders of one mtId on one orderDate and returns them as
 * MtOrderRecordPo entries in a List.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MtOrderRecordPo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetMeetOrderStatusService {
    /**
     * orderDate is a long sent as its decimal text, under the same field name GetMyOrderService,
     * GetMeetsListService and OrderMeetService use.
     */
    @FormUrlEncoded
    @POST("/app/meet/orderStatus")
    Observable<NetworkResult<List<MtOrderRecordPo>>> getMeetOrderStatusService(@Field("token") String token, @Field("orgId") String orgId, @Field("userId") String userId,
                                                                                @Field("mtId") String mtId, @Field("orderDate") long orderDate);
}
