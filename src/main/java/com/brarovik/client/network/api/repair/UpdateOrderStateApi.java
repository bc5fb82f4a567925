/*
 * Posts woId, id and orgId as form fields to cancel a repair order. It uses the same field set as
 * the claim call but a different path.
 */
package com.brarovik.client.network.api.repair;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Each subscription to the returned Observable runs a new call, so subscribing twice sends the
 * cancel request twice.
 */
public interface UpdateOrderStateApi {
    //取消订单
    @FormUrlEncoded
    @POST("/repairOrder/repairorder/cancelOrder")
   Observable<NetworklResult<Object>> cancleOrder(@Header("Authorization") String token,
                                                  @Field("woId") String woId,
                                                  @Field("id") String id,
                                                  @Field("orgId") String orgId
    );
}
