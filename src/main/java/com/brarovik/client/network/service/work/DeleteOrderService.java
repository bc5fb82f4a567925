/*
 * Deletes a meeting order by form-posting its onceId to /app/meet/deleteOrder and returns the
 * server's string payload wrapped in NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface DeleteOrderService {
    /**
     * The field layout matches CancelOrderService exactly and only the path differs, so swapping
     * the two interfaces would hit the other server action.
     */
    @FormUrlEncoded
    @POST("/app/meet/deleteOrder")
    Observable<NetworkResult<String>> deleteOrderService(@Field("token") String token,
                                                         @Field("orgId") String orgId,
                                                         @Field("userId") String userId,
                                                         @Field("onceId") String onceId);
}
