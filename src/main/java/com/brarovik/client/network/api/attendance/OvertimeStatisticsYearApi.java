/*
 * Declares a Retrofit GET that returns paged overtime statistics for a year as a NetworklResult
 * wrapping a list of OvertimeApplyPo.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.OvertimeApplyPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface OvertimeStatisticsYearApi {
    /**
     * pageNo and pageSize are int and always appear in the query. A null employeeId, companyId or
     * dateYear is dropped from the URL instead of being sent empty.
     */
    @GET("/attendance/attendance/overtime/overtimeStatisticsByYear")
    Observable<NetworklResult<List<OvertimeApplyPo>>> overtimeStatisticsYear(@Header("Authorization") String token, @Query("employeeId") String employeeId
            , @Query("companyId") String companyId
            ,@Query("dateYear") String dateYear
            ,@Query("pageNo") int pageNo
            ,@Query("pageSize") int pageSize);
}
