/*
 * Declares a Retrofit POST that signs a user in to a meeting by sending userId, mtId and orgId as
 * form fields, returning a NetworklResult<String>.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The orgId form field is bound from a parameter named OrgId; only the annotation value decides
 * the field name on the wire.
 */
public interface MeetingSignApi {
    //会议签到
    @FormUrlEncoded
    @POST("/meetingSys/mtOrderReview/mtSign")
    Observable<NetworklResult<String>> meetingSign(@Header("Authorization") String token,
                                                   @Field("userId") String userId,
                                                   @Field("mtId") String mtId,
                                                   @Field("orgId") String OrgId);
}
