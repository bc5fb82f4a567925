/*
 * Declares a Retrofit GET that fetches an employee's leave applications within a time window, page
 * by page, as a list of KqLeaveApplyPo.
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
 * 按时间查询请假记录
 */
public interface SelectLeaveByTimeApi {

    /**
     * startTime, endTime, pageNo and pageSize are primitives and always appear in the query after
     * employeeId and companyId, in declaration order. Only those two strings can be omitted, by
     * passing null.
     */
    @GET("/attendance/attendance/leave/select")
    Observable<NetworklResult<List<KqLeaveApplyPo>>> selectLeaveByTime(@Header("Authorization") String authorization
            , @Query("employeeId") String employeeId
            , @Query("companyId") String companyId
            , @Query("startTime") long startTime
            , @Query("endTime") long endTime
            , @Query("pageNo") int pageNo
            , @Query("pageSize") int pageSize);
}
