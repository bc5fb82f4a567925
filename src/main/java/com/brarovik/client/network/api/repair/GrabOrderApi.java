/*
 * Posts id, woId and orgId as form fields to claim a repair order. The reply is an untyped Object
 * in the result wrapper.
 */
package com.brarovik.client.network.api.repair;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The request goes out only when the returned Observable is subscribed, so building the call alone
 * claims nothing.
 */
public interface GrabOrderApi {
    //抢单
    @FormUrlEncoded
    @POST("/repairOrder/repairorder/sendOrder")
    Observable<NetworklResult<Object>> grabOrder(@Header("Authorization") String token,
                                                    @Field("id") String id,
                                                    @Field("woId") String woId,
                                                    @Field("orgId") String orgId
    );
}
