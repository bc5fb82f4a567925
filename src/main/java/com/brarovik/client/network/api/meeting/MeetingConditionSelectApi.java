/*
 * Declares a Retrofit GET that filters bookable meeting rooms by two stamps, a duration, capacity
 * bounds and a label, returning a page of MtMeetingPo entries.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.MtMeetingPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Only mtLabel and orgId can be left out, by passing null; the numeric parameters are primitives
 * and always appear. Duration is rendered with Double.toString, so 1.5 becomes duration=1.5 and 2
 * becomes duration=2.0.
 */
public interface MeetingConditionSelectApi {

    // 按条件查询可预约会议
    @GET("/meetingSys/mtOrderReview/enableMeetList")
    Observable<NetworklResult<List<MtMeetingPo>>> meetingSelect(@Header("Authorization") String token,
                                                                @Query("ndateStartStamp") long ndateStartStamp,
                                                                @Query("ndateEndStamp") long ndateEndStamp,
                                                                @Query("duration") double duration,
                                                                @Query("maxContainNum") int maxContainNum,
                                                                @Query("minContainNum") int minContainNum,
                                                                @Query("mtLabel") String mtLabel,
                                                                @Query(("orgId")) String orgId,
                                                                @Query("pageNo") int pageNo,
                                                                @Query("pageSize") int pageSize);
}
