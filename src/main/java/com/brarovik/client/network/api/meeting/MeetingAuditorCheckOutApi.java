/*
 * Declares a Retrofit GET that asks whether a given user is a meeting auditor in an organization,
 * with the Boolean answer carried inside NetworklResult.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Both ids travel in the query string, and a null one is omitted rather than sent empty.
 */
public interface MeetingAuditorCheckOutApi {

    //判断是否是会议审核人员
    @GET("/meetingSys/mtAuditor/checkout")
    Observable<NetworklResult<Boolean>> meetingAuditorCheckOut(@Header("Authorization") String token,
                                                               @Query("orgId") String orgId,
                                                               @Query("userId") String userId);
}
