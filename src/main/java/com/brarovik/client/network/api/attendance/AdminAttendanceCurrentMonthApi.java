/*
 * Declares a Retrofit form POST that reuses the adminAttendanceByMonth path for one employee,
 * chosen by a time string, and emits a list of AttendenceStatisticsAdmin.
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

public interface AdminAttendanceCurrentMonthApi {
    /**
     * The employee goes under the key employeeId, whereas the findStatus and findAllUser calls use
     * empId. Changing a key name changes what the server receives.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/status/adminAttendanceByMonth")
    Observable<NetworklResult<List<AttendenceStatisticsAdmin>>> adminAttendanceCurrentMonth(@Header("Authorization") String token
            , @Field("companyId") String companyId
            , @Field("employeeId") String employeeId
            , @Field("time") String time);
}
