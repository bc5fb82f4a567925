/*
 * Declares a Retrofit POST that sends a meeting room, an organization and a times string as form
 * fields and gets back a Boolean result.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MeetingCheckRecordApi {

    /**
     * Retrofit passes times through as one form field without splitting or reformatting it, so the
     * caller decides its text form.
     */
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/checkRecord")
    Observable<NetworklResult<Boolean>> meetingCheckRecord(@Header("Authorization") String token,
                                                           @Field("mtId") String mtId,
                                                           @Field("orgId") String orgId,
                                                           @Field("times") String times);
}
