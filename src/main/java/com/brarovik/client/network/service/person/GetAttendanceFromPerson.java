/*
 * Declares a form POST to /app/attendance/userSpecific that sends the caller's token, orgId and
 * userId along with a specific org, a specific user and a time range, and returns a list of
 * SignResultBean.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.homepage.bean.SignResultBean;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetAttendanceFromPerson {
    /**
     * startTime and endTime are longs, and Retrofit writes each one into the form as its decimal
     * text.
     */
    @FormUrlEncoded
    @POST("/app/attendance/userSpecific")
    Observable<NetworkResult<List<SignResultBean>>> getAttendanceFromPerson(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId,
            @Field("specificOrgId") String specificOrgId,
            @Field("specificUserId") String specificUserId,
            @Field("startTime") long startTime,
            @Field("endTime") long endTime
    );

}
