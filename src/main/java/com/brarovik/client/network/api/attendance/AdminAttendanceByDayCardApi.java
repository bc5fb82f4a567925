/*
 * Declares a Retrofit form POST to the findAllUser path that returns a single AllUser object, not
 * a list, inside NetworklResult.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.statistic.AllUser;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AdminAttendanceByDayCardApi {
    /**
     * The Java parameter employeeId is sent under the form key empId. endTime is declared before
     * startTime, so callers must pass the end of the window first.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/status/findAllUser")
    Observable<NetworklResult<AllUser>> adminAttendanceByDayCard(@Header("Authorization") String token
            , @Field("companyId") String companyId
            , @Field("empId") String employeeId
            , @Field("endTime") long endTime
            , @Field("startTime") long startTime
            , @Field("time") String time);
}
