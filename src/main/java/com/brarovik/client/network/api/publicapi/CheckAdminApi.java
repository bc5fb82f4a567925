/*
 * Describes one Retrofit GET request that fetches approver records for an employee in a company.
 * Subscribing to the Observable sends it, and it emits one wrapped list or an error; null query
 * arguments are left out of the URL.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.network.bean.publicbean.AdminBean;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CheckAdminApi {
    //查询考勤审批人
    @GET("/attendance/attendance/approver/select")
    Observable<NetworklResult<List<AdminBean>>> checkAdmin(@Header("Authorization") String token,
                                                          @Query("employeeId") String employeeId,
                                                          @Query("companyId") String companyId
                                              );
}
