/*
 * Declares a Retrofit POST that fetches the occupancy records of a meeting room's booked time
 * slots between startTime and endTime, returning MtOrderRecord entries inside NetworklResult.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.MtOrderRecord;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * All parameters are form fields. The two long bounds are written as decimal text and are always
 * sent, while a null orgId, mtId or onceId is dropped from the body.
 */
public interface MeetingRoomTimeRecordListApi {

    //会议室时段预约时间段占用情况记录
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/recordList")
    Observable<NetworklResult<List<MtOrderRecord>>> meetingRoomTimeRecordList(@Header("Authorization") String token,
                                                                              @Field("orgId") String orgId,
                                                                              @Field("mtId") String mtId,
                                                                              @Field("onceId") String onceId,
                                                                              @Field("startTime") long startTime,
                                                                              @Field("endTime") long endTime);
}
