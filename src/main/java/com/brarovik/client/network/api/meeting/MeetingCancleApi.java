/*
 * Declares a Retrofit service with two form-encoded POSTs that act on one booking: cancle cancels
 * it and over finishes it. Both send the same onceId, type and userId fields and return an untyped
 * NetworklResult<Object>.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MeetingCancleApi {
    /**
     * Targets the same cancel path as CancelOrderApi, but adds the type and userId fields and
     * leaves the result untyped.
     */
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/cancelOrder")//取消会议
    Observable<NetworklResult<Object>> cancle(@Header("Authorization") String token,
                                                            @Field("onceId") String onceId,
                                                            @Field("type") String type,
                                                            @Field("userId") String userId);

    /**
     * Matches cancle field for field, so switching between cancelling and finishing only changes
     * which method is called.
     */
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/finishOrder")//结束会议
    Observable<NetworklResult<Object>> over(@Header("Authorization") String token,
                                                          @Field("onceId") String onceId,
                                                          @Field("type") String type,
                                                          @Field("userId") String userId);
}
