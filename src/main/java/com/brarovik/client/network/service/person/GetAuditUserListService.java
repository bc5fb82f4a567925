/*
 * Declares a form POST to /app/user/auditUserList keyed by token, orgId and userId. Its reply
 * wraps an ArrayList of EmployeeAudit rather than a plain List.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.personal.bean.EmployeeAudit;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetAuditUserListService {
    @FormUrlEncoded
    @POST("/app/user/auditUserList")
    Observable<NetworkResult<ArrayList<EmployeeAudit>>> getAuditUserList(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId
    );

}
