/*
 * Declares a Retrofit GET call on the overtime select path that adds a startTime and endTime
 * window to the employee, company and paging query parameters.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqOvertimeApply;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SelectOvertimeByTimeApi {
    /**
     * startTime and endTime are primitive longs, so both are always written into the query and a
     * caller cannot leave either bound out. Passing 0 sends a literal 0 rather than dropping the
     * parameter.
     */
    @GET("/attendance/attendance/overtime/select")
    Observable<NetworklResult<List<KqOvertimeApply>>> selectOvertimeByTime(@Header("Authorization") String authorization,
                                                                        @Query("employeeId") String employeeId, @Query("companyId") String companyId, @Query("startTime") long startTime, @Query("endTime") long endTime, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
