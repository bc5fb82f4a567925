/*
 * Declares a Retrofit POST that pages through the meeting review list, filtered by reviewStatus
 * and orgId, and returns MtOrderReviewPo entries inside NetworklResult.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.MtOrderReviewPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The paging values travel as form fields rather than query parameters, so pageNo=1 and
 * pageSize=10 end up in the request body beside the other fields.
 */
public interface MeetingReviewListApi {

    //会议审核列表
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/reviewList")
    Observable<NetworklResult<List<MtOrderReviewPo>>> meetingReviewList(@Header("Authorization") String token,
                                                                        @Field("reviewStatus") String reviewStatus,
                                                                        @Field("orgId") String orgId,
                                                                        @Field("pageNo") int pageNo,
                                                                        @Field("pageSize") int pageSize);
}
