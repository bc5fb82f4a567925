/*
 * Declares a Retrofit GET that returns paged leave statistics as a list of LeaveStatisticsPo, with
 * the month and the paging values carried in the query string.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.LeaveStatisticsPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Filters the shared leaveStatistics endpoint with dateMonth.
 */
public interface LeaveStatisticsMonthApi {
    /**
     * Query parameters are added in declaration order, so pageNo 2 and pageSize 10 end the URL
     * with &pageNo=2&pageSize=10. A null dateMonth is omitted from the URL.
     */
    @GET("/attendance/attendance/leave/leaveStatistics")
    Observable<NetworklResult<List<LeaveStatisticsPo>>> leaveStatisticsMonth(@Header("Authorization") String token, @Query("employeeId") String employeeId
        , @Query("companyId") String companyId
        ,@Query("dateMonth") String dateMonth
        ,@Query("pageNo") int pageNo
        ,@Query("pageSize") int pageSize);
}
