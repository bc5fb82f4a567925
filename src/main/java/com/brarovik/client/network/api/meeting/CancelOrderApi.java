/*
 * Declares a Retrofit service that cancels one booking. It posts the onceId as a form field and
 * returns the server's reply wrapped in NetworklResult<String>.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface CancelOrderApi {
    /**
     * The token is copied unchanged into the Authorization header, so any scheme prefix must
     * already be part of it.
     */
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/cancelOrder")//取消会议
    Observable<NetworklResult<String>> cancelOrder(@Header("Authorization")String token,
                                                           @Field("onceId") String onceId);
}
