/*
 * Declares a Retrofit form POST to the addPhoto path that sends an employee and a company and
 * emits an Integer wrapped in NetworklResult.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PunchCardAddPhtoApi {
    /**
     * The form holds just employeeId and companyId, and the token goes in the Authorization
     * header.
     */
    @FormUrlEncoded
    @POST("/attendance/appPunchCard/addPhoto")
    Observable<NetworklResult<Integer>> punchCardAddPhto(@Header("Authorization") String token, @Field("employeeId") String employeeId, @Field("companyId") String companyId);
}
