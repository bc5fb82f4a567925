/*
 * Declares a Retrofit POST that fetches the sign-in state of a booking's users within an
 * organization, returned as UserPo entries.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.UserPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The call is not form-encoded, so onceId and orgId travel in the URL query string and the POST
 * body stays empty.
 */
public interface MeetingSignStatusApi {
    //会议签到状态
    @POST("/meetingSys/mtOrderReview/mtSignStatus")
    Observable<NetworklResult<List<UserPo>>> meetingSignStatus(@Header("Authorization") String token,
                                                               @Query("onceId") String onceId,
                                                               @Query("orgId") String orgId);
}
