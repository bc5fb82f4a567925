/*
 * Declares a Retrofit GET that returns paged yearly leave statistics as a NetworklResult wrapping
 * a list of LeaveStatisticsPo, with every filter in the query string.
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
 * Shares the leaveStatistics endpoint with LeaveStatisticsMonthApi, filtering by dateYear instead
 * of dateMonth.
 */
public interface LeaveStatisticsYearApi {
    /**
     * The path matches LeaveStatisticsMonthApi, so only the query key dateYear tells the two
     * requests apart. If dateYear is null it is omitted and the URL carries no date filter at all.
     */
    @GET("/attendance/attendance/leave/leaveStatistics")
    Observable<NetworklResult<List<LeaveStatisticsPo>>> leaveStatisticsYear(@Header("Authorization") String token, @Query("employeeId") String employeeId
            , @Query("companyId") String companyId
            ,@Query("dateYear") String dateYear
    ,@Query("pageNo") int pageNo
    ,@Query("pageSize") int pageSize);
}
