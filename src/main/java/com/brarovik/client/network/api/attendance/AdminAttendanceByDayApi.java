/*
 * Declares the Retrofit call that posts a company, an employee and a time window to the
 * adminAttendance path and emits a NetworklResult wrapping a list of AdminDayRes rows.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.statistic.AdminDayRes;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 管理员按日统计
 */
public interface AdminAttendanceByDayApi {
    /**
     * startTime and endTime are long and are always written into the form as decimal text. time is
     * a String and is omitted when null, so callers can send only the numeric window.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/status/adminAttendance")
    Observable<NetworklResult<List<AdminDayRes>>> adminAttendanceByDay(@Header("Authorization") String token
            ,@Field("companyId") String companyId
            ,@Field("employeeId") String employeeId
            ,@Field("startTime") long startTime
            ,@Field("endTime") long endTime
            ,@Field("time") String time);
}
