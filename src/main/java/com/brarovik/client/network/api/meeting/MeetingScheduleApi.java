/*
 * Declares a Retrofit GET that returns a page of meeting schedule entries for a joinUser in an
 * organization within a time range. The entries are MtOrderReviewPo, the same element type the
 * review list uses.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Query parameters are appended in declaration order. For example, joinUser=u, orgId=o, pageNo=1,
 * pageSize=10, startTime=100 and endTime=200 yield
 * ?joinUser=u&orgId=o&pageNo=1&pageSize=10&startTime=100&endTime=200.
 */
public interface MeetingScheduleApi {
    //会议日程
    @GET("/meetingSys/mtOrderReview/meetingSchedule")
    Observable<NetworklResult<List<MtOrderReviewPo>>> meetingSchedule(@Header("Authorization") String token,
                                                                      @Query("joinUser") String joinUser,
                                                                      @Query("orgId") String orgId,
                                                                      @Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("startTime") long startTime,
                                                                      @Query("endTime") long endTime);
}
