/*
 * Declares a Retrofit form POST to findStatus that sends one employee's id and a timestamp window
 * and emits a NetworklResult wrapping a list of KqAttendanceStatisticsPo.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqAttendanceStatisticsPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MyAttendanceByMonthApi {
    /**
     * The employee goes under the form key empId. MyAttendanceCurrentMonthApi posts to the same
     * path with a time string in place of startTime and endTime.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/status/findStatus")
    Observable<NetworklResult<List<KqAttendanceStatisticsPo>>> myAttendanceByMonth(@Header("Authorization") String token
            , @Field("companyId") String companyId
            , @Field("empId") String employeeId
            , @Field("startTime") long startTime
            , @Field("endTime") long endTime);
}
