/*
 * Declares a Retrofit form POST that saves a decision on an overtime record. It sends employee,
 * company, reply text, record id and status, and returns an untyped payload in the wrapper.
 */
package com.brarovik.client.network.api.notice.update;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveAplyoverTimeApi {

    /**
     * Without a leading slash this path is appended to the base URL's own path. It matches the
     * slash-prefixed endpoints only when the base URL has no path beyond the host.
     */
    @FormUrlEncoded
    @POST("attendance/attendance/overtime/saveApply")
    Observable<NetworklResult<Object>> workTimeUpdate(@Header("Authorization") String Authorization,
                                                                  @Field("employeeId") String employeeId,
                                                                  @Field("companyId") String companyId,
                                                                  @Field("approvalReply") String approvalReply,
                                                                  @Field("id") String id,
                                                                  @Field("status") String status);


}
