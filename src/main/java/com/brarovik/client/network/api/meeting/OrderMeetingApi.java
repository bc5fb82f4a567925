/*
 * Declares a Retrofit POST that creates a booking and returns a NetworklResult<String>. It sends
 * the room, the organization, the start time and the remaining booking fields as form-encoded
 * fields.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface OrderMeetingApi {
    /**
     * All fourteen fields are Strings, including startTime and flags such as isNotify, so the
     * caller chooses their text form, and any null field is left out of the body. MeetingUpdateApi
     * sends the same set plus onceId as query parameters instead.
     */
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/orderMeeting")//预订会议
    Observable<NetworklResult<String>> orderMeeting(@Header("Authorization") String token,
                                                     @Field("mtId") String mtId,
                                                     @Field("orgId") String orgId,
                                                     @Field("startTime") String startTime,
                                                     @Field("items") String items,
                                                     @Field("joinUser") String joinUser,
                                                     @Field("orderUser") String orderUser,
                                                     @Field("isNotify") String isNotify,
                                                     @Field("isPublic") String isPublic,
                                                     @Field("isVisitor") String isVisitor,
                                                     @Field("extra1") String extra1,
                                                     @Field("mtTypeName") String mtTypeName,
                                                     @Field("mtTypeId") String mtTypeId,
                                                     @Field("orderName") String orderName,
                                                     @Field("orderSection") String orderSection);
}
