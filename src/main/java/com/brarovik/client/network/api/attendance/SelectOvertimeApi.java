/*
 * Declares a Retrofit GET call that fetches one page of overtime applications for an employee
 * within a company, returned as a list inside NetworklResult on an RxJava Observable.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqOvertimeApply;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Same overtime endpoint as SelectOvertimeByTimeApi, but with no time window.
 */
public interface SelectOvertimeApi {
    /**
     * Only the employee, company and paging values are added to the query here. The Authorization
     * header carries exactly the string the caller passes.
     */
    @GET("/attendance/attendance/overtime/select")
    Observable<NetworklResult<List<KqOvertimeApply>>> selectOvertime(@Header("Authorization") String authorization,
                                                                  @Query("employeeId") String employeeId, @Query("companyId") String companyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
