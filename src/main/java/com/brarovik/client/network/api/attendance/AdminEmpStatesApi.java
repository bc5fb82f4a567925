/*
 * Declares a Retrofit form POST to findEmpStatus that sends a company, a time string and a
 * timestamp window, and emits a NetworklResult wrapping a list of AdminEmp.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.AdminEmp;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 *管理员查询考勤详细情况表
 */
public interface AdminEmpStatesApi {
    /**
     * The method name Select is capitalised. The form carries both time and the long startTime and
     * endTime pair; the long values are always present and a null time is dropped.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/status/findEmpStatus")
    Observable<NetworklResult<List<AdminEmp>>> Select(@Header("Authorization") String token
            ,@Field("companyId") String companyId,@Field("time") String time
            ,@Field("startTime") long startTime,@Field("endTime") long endTime);

}
