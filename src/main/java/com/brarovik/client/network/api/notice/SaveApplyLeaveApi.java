/*
 * Declares a Retrofit form POST that records a decision on a leave application. It sends the
 * record id, employee, company, new status and a reply text, and returns a SaveApplyLeaveResulet
 * in the wrapper.
 */
package com.brarovik.client.network.api.notice;

import com.brarovik.client.network.bean.notice.SaveApplyLeaveResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveApplyLeaveApi {

    @FormUrlEncoded
    @POST("/attendance/attendance/leave/saveApply")
    Observable<NetworklResult<SaveApplyLeaveResulet>> saveAplyLeave(@Header("Authorization") String Authorization,
                                                                               @Field("id") String id,
                                                                               @Field("employeeId") String employeeId,
                                                                               @Field("companyId") String companyId,
                                                                               @Field("status") String status,
                                                                               @Field("approvalReply") String approvalReply);
}
