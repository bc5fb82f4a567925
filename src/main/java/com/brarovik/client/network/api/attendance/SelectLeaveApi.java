/*
 * Declares a Retrofit GET that pages through an employee's leave applications and emits a
 * NetworklResult wrapping a list of KqLeaveApplyPo.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqLeaveApplyPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The token is passed as authorization and sent as the Authorization header. With no startTime or
 * endTime, this request carries only identity and paging in its query string.
 */
public interface SelectLeaveApi {

    /**
     * Paged leave query. Its path is shared with SelectLeaveByTimeApi.
     */
    @GET("/attendance/attendance/leave/select")
    Observable<NetworklResult<List<KqLeaveApplyPo>>> selectLeave(@Header("Authorization") String authorization, @Query("employeeId") String employeeId
            , @Query("companyId") String companyId
            ,@Query("pageNo") int pageNo
            ,@Query("pageSize") int pageSize);
}
