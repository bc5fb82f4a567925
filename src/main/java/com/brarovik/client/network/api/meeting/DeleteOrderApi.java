/*
 * Declares a Retrofit service that deletes one booking by its onceId. It sends the id as a form
 * field and the token as the Authorization header.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeleteOrderApi {
    /**
     * A null onceId is left out of the form body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/deleteOrder")//删除会议
    Observable<NetworklResult<String>> deleteOrder(@Header("Authorization")String token,
                                                           @Field("onceId") String onceId);
}
