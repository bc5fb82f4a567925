/*
 * Sets the review result of one order by posting its onceId and a reviewStatus string to
 * /app/meet/reviewOrder.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ReviewOrderService {
    /**
     * Although the method name begins with get, the call is a POST that submits reviewStatus for
     * the given onceId.
     */
    @FormUrlEncoded
    @POST("/app/meet/reviewOrder")
    Observable<NetworkResult<String>> getReviewOrderService(@Field("token") String token, @Field("orgId") String orgId, @Field("userId") String userId,
                                                    @Field("onceId") String onceId, @Field("reviewStatus") String reviewStatus);
}
