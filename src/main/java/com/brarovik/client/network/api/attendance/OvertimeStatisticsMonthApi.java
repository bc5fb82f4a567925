/*
 * Declares a Retrofit GET for paged overtime figures. The token travels in the Authorization
 * header, and the employee, company, month and paging values go in the query string.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.OvertimeApplyPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Queries the overtimeStatistics endpoint with dateMonth, returning OvertimeApplyPo records.
 */
public interface OvertimeStatisticsMonthApi {
    /**
     * The yearly counterpart uses the separate overtimeStatisticsByYear path, not this one with a
     * dateYear key as the leave statistics calls do. A null dateMonth is left out of the URL.
     */
    @GET("/attendance/attendance/overtime/overtimeStatistics")
    Observable<NetworklResult<List<OvertimeApplyPo>>> overtimeStatisticsMonth(@Header("Authorization") String token, @Query("employeeId") String employeeId
            , @Query("companyId") String companyId
            ,@Query("dateMonth") String dateMonth
            ,@Query("pageNo") int pageNo
            ,@Query("pageSize") int pageSize);
}
