/*
 * Declares a Retrofit form POST to findStatus that selects one employee's attendance statistics by
 * a time string and emits a list of KqAttendanceStatisticsPo.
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

/**
 * 当月统计
 */
public interface MyAttendanceCurrentMonthApi {
    /**
     * There are no timestamp fields here. Unlike the window-based calls on this path, the form
     * holds only companyId, empId and time, and each is dropped when null.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/status/findStatus")
    Observable<NetworklResult<List<KqAttendanceStatisticsPo>>> myAttendanceCurrentMonth(@Header("Authorization") String token
            , @Field("companyId") String companyId
            , @Field("empId") String employeeId
            , @Field("time") String time);
}
