/*
 * Declares a Retrofit GET that pages through one orderUser's bookings and reads them as
 * MetingHistorySesulet entries.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.MetingHistorySesulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SearchMeetingHistoryApi {
    /**
     * Uses the same path as MyMtOrderReviewApi but sends no orgId or time bounds. pageNo and
     * pageSize are primitives and always sent, while a null orderUser is omitted.
     */
    @GET("/meetingSys/mtOrderReview/myMtOrderReview")//预约记录
    Observable<NetworklResult<List<MetingHistorySesulet>>> searchMeetingHistory(@Header("Authorization")String token,
                                                                                @Query("pageNo") int  pageNo,
                                                                                @Query("pageSize") int pageSize,
                                                                                @Query("orderUser") String  orderUser);
}
