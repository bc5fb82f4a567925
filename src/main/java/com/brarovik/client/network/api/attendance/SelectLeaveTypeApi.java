/*
 * Declares one Retrofit GET call that returns a page of leave types for a company, wrapped in
 * NetworklResult and delivered as an RxJava Observable.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqLeaveType;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SelectLeaveTypeApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host of the base URL, dropping
     * any path part the base URL has. pageNo and pageSize are primitive ints, so they are always
     * sent, while a null companyId is left out of the query.
     */
    @GET("/attendance/attendance/leaveType/select")
    Observable<NetworklResult<List<KqLeaveType>>> selectLeaveType(@Header("Authorization") String authorization,
                                                                  @Query("companyId") String companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
