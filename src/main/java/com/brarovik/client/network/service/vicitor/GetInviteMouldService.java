/*
 * Declares a form POST to /app/cit/findCitByName that sends token, orgId, userId and a name field,
 * and emits a list of InviteMouldBean. The leading slash resolves the path against the base URL's
 * host root.
 */
package com.brarovik.client.network.service.vicitor;

import com.brarovik.client.network.bean.InviteMouldBean;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetInviteMouldService {
    @FormUrlEncoded
    @POST("/app/cit/findCitByName")
    Observable<NetworkResult<List<InviteMouldBean>>> getInviteMouldService(
            @Field("token") String token,
            @Field("orgId") String orgId,
            @Field("userId") String userId,
            @Field("name") String name
    );

}
