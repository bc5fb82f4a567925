/*
 * Declares a Retrofit form POST that records an approval decision on a card-patch record. It sends
 * employee, company, status, record id and reply text, and returns an Object payload.
 */
package com.brarovik.client.network.api.notice.update;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApprovalPatchCardApi {

    /**
     * Nothing is sent until the returned Observable is subscribed. Each subscription issues its
     * own request, so subscribing twice posts the decision twice.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/repairRecord/saveApply")
    Observable<NetworklResult<Object>> approvalPathcard(@Header("Authorization") String Authorization,
                                                                  @Field("employeeId") String employeeId,
                                                                  @Field("companyId") String companyId,
                                                                  @Field("status") String status,
                                                                  @Field("id") String id,
                                                                  @Field("approvalReply") String approvalReply);


}
