/*
 * Queries /app/meet/meetsList for a page of MtMeetingPo entries matching a date, attendee count,
 * time length and time window.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MtMeetingPo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetMeetsListService {
    /**
     * All numeric filters are primitives, so none can be left out: an int of 0 is still sent as
     * "0", whereas a null String would be dropped. Longs and ints are written as decimal text.
     */
    @FormUrlEncoded
    @POST("/app/meet/meetsList")
    Observable<NetworkResult<List<MtMeetingPo>>> getMeetsListService(@Field("token") String token, @Field("orgId") String orgId, @Field("userId") String userId,
                                                                     @Field("orderDate") long orderDate, @Field("joinPeopleNum") int joinPeopleNum, @Field("timeLength") int timeLength,
                                                                     @Field("startTime") long startTime, @Field("endTime") long endTime, @Field("pageNo") int pageNo,
                                                                     @Field("pageSize") int pageSize);
}
