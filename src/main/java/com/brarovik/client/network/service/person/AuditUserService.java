/*
 * Declares one Retrofit form POST to /app/user/auditUser. isPass is typed as a String, so the
 * caller's text is sent exactly as given, and the reply wraps a String.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AuditUserService {
    @FormUrlEncoded
    @POST("/app/user/auditUser")
    Observable<NetworkResult<String>> auditUser(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId,
            @Field("phone") String phone,
            @Field("isPass") String isPass
    );
}
