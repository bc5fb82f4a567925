/*
 * Sends a form POST to /app/meet/cancelOrder naming one order by onceId and yields the server's
 * string payload inside a NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CancelOrderService {
    /**
     * DeleteOrderService posts the same four fields, onceId included, but to
     * /app/meet/deleteOrder.
     */
    @FormUrlEncoded
    @POST("/app/meet/cancelOrder")
    Observable<NetworkResult<String>> cancelOrderService(@Field("token") String token,
                                             @Field("orgId") String orgId,
                                             @Field("userId") String userId,
                                             @Field("onceId") String onceId);
}
