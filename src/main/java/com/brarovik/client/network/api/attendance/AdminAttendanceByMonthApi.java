/*
 * Declares a Retrofit form POST for admin monthly attendance that emits a NetworklResult wrapping
 * a list of AttendenceStatisticsAdmin; the request runs when the returned Observable is
 * subscribed.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.AttendenceStatisticsAdmin;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 管理员月度统计
 */
public interface AdminAttendanceByMonthApi {
    /**
     * This variant picks the month by a start and end timestamp. AdminAttendanceByMonthApi2 and
     * AdminAttendanceCurrentMonthApi post to the same path with a time string instead.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/status/adminAttendanceByMonth")
    Observable<NetworklResult<List<AttendenceStatisticsAdmin>>> adminAttendanceByMonth(@Header("Authorization") String token
            , @Field("companyId") String companyId
            , @Field("employeeId") String employeeId
            , @Field("startTime") long startTime
            , @Field("endTime") long endTime);
}
