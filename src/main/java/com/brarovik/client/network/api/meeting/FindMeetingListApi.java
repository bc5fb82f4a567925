/*
 * Declares a Retrofit GET that queries booked meeting time slots through many filters and returns
 * a page of MeetingList entries inside NetworklResult. The String filters are sent only when they
 * are non-null. The long and int parameters are primitives, so they always appear in the URL.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.MeetingList;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The leading slash in the path makes Retrofit resolve it from the host root of the base URL,
 * which drops any path segment the base URL carries.
 */
public interface FindMeetingListApi {
    /**
     * Query parameters are appended in declaration order. For example, startTime=0, endTime=0,
     * nowTime=0, pageNo=1 and pageSize=20, with every String left null, give
     * ?startTime=0&endTime=0&nowTime=0&pageNo=1&pageSize=20. The time bounds and paging values are
     * therefore sent even when the caller does not use them.
     */
    @GET("/meetingSys/mtOrderReview/findOrderMeeting")//查询会议室预约时段
    Observable<NetworklResult<List<MeetingList>>> findMeetingList(@Header("Authorization") String token,
                                                                          @Query("startTime") long  startTime,
                                                                          @Query("endTime") long endTime,
                                                                          @Query("nowTime") long nowTime,
                                                                          @Query("items") String items,
                                                                          @Query("joinUser") String joinUser,
                                                                          @Query("mtId") String mtId,
                                                                          @Query("mtStatus") String mtStatus,
                                                                          @Query("mtTypeId") String mtTypeId,
                                                                          @Query("onceId") String onceId,
                                                                          @Query("orderUser") String orderUser,
                                                                          @Query("orgId") String orgId,
                                                                          @Query("pageNo") int pageNo,
                                                                          @Query("pageSize") int pageSize);

}
