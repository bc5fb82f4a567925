/*
 * Declares a Retrofit GET that changes an existing booking identified by onceId and returns an
 * untyped NetworklResult<Object>. It sends the room, the organization, the start time and the
 * remaining booking fields as query parameters.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface MeetingUpdateApi {
    /**
     * The parameters match OrderMeetingApi.orderMeeting plus onceId, but here they go in the URL
     * rather than a form body, and Retrofit percent-encodes each value. A null value leaves that
     * parameter out of the request instead of sending an empty one. startTime is a String, so it
     * is sent exactly as the caller formats it.
     */
    @GET("/meetingSys/mtOrderReview/updateOrderMeeting")//修改预定
    Observable<NetworklResult<Object>> updateTime(@Header("Authorization")String token,
                                                               @Query("onceId") String onceId,
                                                               @Query("mtId") String mtId,
                                                               @Query("orgId") String orgId,
                                                               @Query("startTime") String startTime,
                                                               @Query("items") String items,
                                                               @Query("joinUser") String joinUser,
                                                               @Query("orderUser") String orderUser,
                                                               @Query("isNotify") String isNotify,
                                                               @Query("isPublic") String isPublic,
                                                               @Query("isVisitor") String isVisitor,
                                                               @Query("extra1") String extra1,
                                                               @Query("mtTypeName") String mtTypeName,
                                                               @Query("mtTypeId") String mtTypeId,
                                                               @Query("orderName") String orderName,
                                                               @Query("orderSection") String orderSection);
}
