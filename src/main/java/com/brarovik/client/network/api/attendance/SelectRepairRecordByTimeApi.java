/*
 * Declares a Retrofit GET call on the repair record select path that narrows the employee and
 * company query with a startTime and endTime pair, plus page number and size.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqRepairRecord;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Both time bounds are primitive longs and always appear in the query, so this method cannot send
 * only one end of the range. For a query with no window, use SelectRepairRecordApi instead.
 */
public interface SelectRepairRecordByTimeApi {
    //    获取补签记录
    @GET("/attendance/attendance/repairRecord/select")
    Observable<NetworklResult<List<KqRepairRecord>>> selectRepairRecordByTime(@Header("Authorization") String authorization,
                                                                              @Query("employeeId") String employeeId, @Query("companyId") String companyId, @Query("startTime") long startTime, @Query("endTime") long endTime, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
