/*
 * Declares a Retrofit GET that searches meeting rooms by id, name, address and status, returning
 * MeetingSelectResulet entries inside NetworklResult.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.MeetingSelectResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Every filter is a String that is omitted when null, so passing null for all four sends the
 * request with no query string at all.
 */
public interface MeetingSelectApi {
//会议室查询
    @GET("/meetingSys/mtMeeting/select")
    Observable<NetworklResult<List<MeetingSelectResulet>>> MeetingSelect(@Header("Authorization") String token,
                                                                         @Query("id") String id,
                                                                         @Query("mtName") String mtName,
                                                                         @Query("addr") String addr,
                                                                         @Query("mtStatus") String mtStatus);

}
