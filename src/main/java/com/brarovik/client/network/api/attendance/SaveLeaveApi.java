/*
 * Declares a Retrofit form POST that saves a leave application and emits the stored KqLeaveApply
 * wrapped in NetworklResult.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqLeaveApply;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveLeaveApi {

    /**
     * leaveStart and leaveEnd are long and always sent as decimal text. leaveId and remakes are
     * strings and drop out of the form when null; the key is spelt remakes exactly as written.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/leave/save")
    Observable<NetworklResult<KqLeaveApply>> saveLeave(@Header("Authorization") String token,@Field("employeeId") String employeeId,@Field("companyId") String companyId,@Field("leaveId") String leaveId,@Field("leaveStart") long leaveStart, @Field("leaveEnd")long  leaveEnd,@Field("remakes") String remakes);
}
