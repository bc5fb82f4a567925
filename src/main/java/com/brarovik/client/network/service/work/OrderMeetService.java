/*
 * Books a meeting by posting the mtId, start time, date, items, joinUser and two flags to
 * /app/meet/orderMeet, and returns a string payload.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderMeetService {
    /**
     * startTime is a String while orderDate is a long, so each is formatted as its type implies.
     * items, joinUser, isNotify and isPublic are each single text fields, so any list must already
     * be joined into one string.
     */
    @FormUrlEncoded
    @POST("/app/meet/orderMeet")
    Observable<NetworkResult<String>> orderMeetService(@Field("token") String token, @Field("orgId") String orgId, @Field("userId") String userId,
                                                       @Field("mtId") String mtId, @Field("startTime") String startTime, @Field("orderDate") long orderDate,
                                                       @Field("items") String items, @Field("joinUser") String joinUser, @Field("isNotify") String isNotify,
                                                       @Field("isPublic") String isPublic);
}
