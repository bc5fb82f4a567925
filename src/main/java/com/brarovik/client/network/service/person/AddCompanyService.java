/*
 * Declares a Retrofit call that posts token, orgId, userId, orgCode, roleId and deptId as form
 * fields to /app/user/joinOrg. It emits a NetworkResult wrapping a Boolean.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AddCompanyService {
    @FormUrlEncoded
    @POST("/app/user/joinOrg")
    Observable<NetworkResult<Boolean>> addCompanyService(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId,
            @Field("orgCode") String orgCode,
            @Field("roleId") String roleId,
            @Field("deptId") String deptId);

}
