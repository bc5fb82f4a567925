/*
 * Declares a Retrofit GET call that fetches one page of repair records for an employee in a
 * company, with no time window, as a list inside NetworklResult on an Observable.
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
 * Shares its request path with SelectRepairRecordByTimeApi. The two differ only in whether
 * startTime and endTime are sent.
 */
public interface SelectRepairRecordApi {

    //    获取补签记录
    @GET("/attendance/attendance/repairRecord/select")
    Observable<NetworklResult<List<KqRepairRecord>>> selectRepairRecord(@Header("Authorization") String authorization,
                                                                        @Query("employeeId") String employeeId, @Query("companyId") String companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
