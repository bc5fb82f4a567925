/*
 * Declares a Retrofit GET that lists overtime records filtered by record id, employee, company,
 * viewing employee, status and reply text. It returns a list of WorkTimeResulet in the result
 * wrapper.
 */
package com.brarovik.client.network.api.notice;

import com.brarovik.client.network.bean.notice.WorkTimeResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SelectOrderTimeApi {

    /**
     * Unlike the other paged lists, pageNo and pageSize are Strings here, so they can be null and
     * are then dropped like the other filters. Passing "1" and "20" yields pageNo=1&pageSize=20,
     * and passing null for both sends no paging keys at all.
     */
    @GET("/attendance/attendance/overtime/selectAll")
    Observable<NetworklResult<List<WorkTimeResulet>>> selectOrderTime(@Header("Authorization") String Authorization,
                                                                                    @Query("id") String id,
                                                                                    @Query("employeeId") String employeeId,
                                                                                    @Query("companyId") String companyId,
                                                                                    @Query("nowEmployeeId") String nowEmployeeId,
                                                                                    @Query("status") String status,
                                                                                    @Query("approvalReply") String approvalReply,
                                                                                    @Query("pageNo") String pageNo,
                                                                                    @Query("pageSize") String pageSize);
}
