/*
 * Declares a Retrofit GET that returns a list of starMeetingResulet entries for a joinUser and
 * organization from the start-meeting endpoint.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.starMeetingResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface StartMeetingApi {
    /**
     * joinUser and orgId are the only filters; if both are null, the request carries no query
     * string.
     */
    @GET("/meetingSys/mtOrderReview/startMeeting")//开始会议
    Observable<NetworklResult<List<starMeetingResulet>>> startMeetingApi(@Header("Authorization")String token,
                                                                         @Query("joinUser") String joinUser,
                                                                             @Query("orgId") String orgId);
}
