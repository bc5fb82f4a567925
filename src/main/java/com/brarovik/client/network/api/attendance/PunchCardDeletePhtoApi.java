/*
 * Declares a Retrofit form POST to deletePhoto that sends a single ksId and emits a String result
 * inside NetworklResult.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PunchCardDeletePhtoApi {
    /**
     * ksId is a primitive int here, so it is always sent, whereas the sign-in and sign-back calls
     * take an Integer that may be null.
     */
    @FormUrlEncoded
    @POST("/attendance/appPunchCard/deletePhoto")
    Observable<NetworklResult<String>> punchCardDeletePhto(@Header("Authorization") String token
            , @Field("ksId") int ksId);
}
