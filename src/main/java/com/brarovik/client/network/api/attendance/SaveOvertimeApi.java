/*
 * Declares a Retrofit form POST that saves an overtime application and emits the resulting
 * KqOvertimeApply inside NetworklResult.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqOvertimeApply;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveOvertimeApi {

    /**
     * The date goes as the string dateTime, while the start and end go as long values. The form
     * therefore always has overtimeStart and overtimeEnd, even when a null dateTime or remakes is
     * omitted.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/overtime/save")
    Observable<NetworklResult<KqOvertimeApply>> saveOvertime(@Header("Authorization") String token
            , @Field("employeeId") String employeeId
            , @Field("companyId") String companyId
            , @Field("dateTime") String dateTime
            , @Field("overtimeStart") long overtimeStart
            , @Field("overtimeEnd")long  overtimeEnd
            , @Field("remakes") String remakes);
}
