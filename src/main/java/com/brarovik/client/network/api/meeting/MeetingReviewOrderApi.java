/*
 * Declares a Retrofit POST that records a review decision for one booking by sending onceId,
 * reviewStatus and repulseCause as form fields.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * If repulseCause is passed as null, Retrofit leaves it out of the form body, while the other two
 * fields are still sent.
 */
public interface MeetingReviewOrderApi {

    //会议审核
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/reviewOrder")
    Observable<NetworklResult<String>> meetingReviewOrder(@Header("Authorization") String token,
                                                          @Field("onceId") String onceId,
                                                          @Field("reviewStatus") String reviewStatus,
                                                          @Field("repulseCause") String repulseCause);
}
