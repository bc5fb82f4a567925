/*
 * Declares a second Retrofit binding to the adminAttendanceByMonth path that sends only the
 * company and a time string and emits a list of AttendenceStatisticsAdmin.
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
 * 管理员当月统计
 */
public interface AdminAttendanceByMonthApi2 {
    /**
     * The form holds no employeeId and no timestamps. A null time is left out entirely, which
     * leaves companyId as the only field sent.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/status/adminAttendanceByMonth")
    Observable<NetworklResult<List<AttendenceStatisticsAdmin>>> adminAttendanceByMonth(@Header("Authorization") String token
            , @Field("companyId") String companyId
            , @Field("time") String time
    );
}
