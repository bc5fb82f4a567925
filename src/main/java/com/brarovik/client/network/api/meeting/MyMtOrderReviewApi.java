/*
 * Declares a Retrofit GET that returns a page of the bookings tied to an orderUser in an
 * organization within a time range, as MtOrderReviewPo entries.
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
 * SearchMeetingHistoryApi calls the same path with only the paging values and orderUser, and it
 * reads the reply as MetingHistorySesulet. The same response is therefore deserialized into two
 * different types.
 */
public interface MyMtOrderReviewApi {

//个人会议列表查询合集
    @GET("/meetingSys/mtOrderReview/myMtOrderReview")
    Observable<NetworklResult<List<MtOrderReviewPo>>> myMtOrderReview(@Header("Authorization") String token,
                                                                      @Query("orderUser") String orderUser,
                                                                      @Query("orgId") String orgId,
                                                                      @Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("startTime") long startTime,
                                                                      @Query("endTime") long endTime);
}
