/*
 * Declares a Retrofit form POST to signIn that records a punch with a photo URL and an address and
 * emits a NetworklResult wrapping a PunchcardSignInResulet.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.PunchcardSignInResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PunchcardSignInApi {
    /**
     * Every field is a reference type, so a null photoUrl, employeeId, companyId, address or ksId
     * is left out of the encoded body rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/attendance/appPunchCard/signIn")
    Observable<NetworklResult<PunchcardSignInResulet>> punchCardSignIn(@Header("Authorization") String token
            , @Field("photoUrl") String photoUrl
            , @Field("employeeId") String employeeId
            , @Field("companyId") String companyId
            , @Field("address") String address
            , @Field("ksId") Integer ksId);
}
