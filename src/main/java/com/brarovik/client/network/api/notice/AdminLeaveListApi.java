/*
 * Declares a Retrofit GET that lists leave records for a company, filtered by status and by the
 * employee acting as viewer, paged by pageNo and pageSize. It returns a list inside the result
 * wrapper.
 */
package com.brarovik.client.network.api.notice;

import com.brarovik.client.network.bean.notice.AdminLeaveListResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AdminLeaveListApi {

    /**
     * The two page values are ints and always sent. Null status, companyId or nowEmployeeId values
     * are omitted from the query string rather than sent empty.
     */
    @GET("/attendance/attendance/leave/selectAll")
    Observable<NetworklResult<List<AdminLeaveListResulet>>> selectAdminLeaveByTime(@Header("Authorization") String Authorization,
                                                                                   @Query("status") String status,
                                                                                   @Query("companyId") String companyId,
                                                                                   @Query("nowEmployeeId") String nowEmployeeId,
                                                                                   @Query("pageNo") int pageNo,
                                                                                   @Query("pageSize") int pageSize);
}
