/*
 * Lists MtOrderReviewPo records from /app/meet/reviewList, filtered by the reviewStatus string
 * given.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MtOrderReviewPo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetMeetReviewListService {
    /**
     * reviewStatus is also the field name ReviewOrderService posts to /app/meet/reviewOrder, and
     * here it is the only filter beyond the caller's identity.
     */
    @FormUrlEncoded
    @POST("/app/meet/reviewList")
    Observable<NetworkResult<List<MtOrderReviewPo>>> getMeetReviewListService(@Field("token") String token, @Field("orgId") String orgId, @Field("userId") String userId,
                                                                            @Field("reviewStatus") String reviewStatus);
}
