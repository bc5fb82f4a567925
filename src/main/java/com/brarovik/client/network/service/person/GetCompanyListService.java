/*
 * Declares a form POST to /app/user/userOrgList that sends token, orgId, userId and phone.
 * Although the path names a list, the reply is typed as a single UserInfo inside NetworkResult.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.bean.UserInfo;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetCompanyListService {
    @FormUrlEncoded
    @POST("/app/user/userOrgList")
    Observable<NetworkResult<UserInfo>> getCompanyListService(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId,
            @Field("phone") String phone
    );

}
