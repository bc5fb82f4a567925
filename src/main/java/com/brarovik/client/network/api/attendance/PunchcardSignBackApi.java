/*
 * Declares a Retrofit form POST to signBack that sends a photo URL, an employee, a company, an
 * address and ksId, and emits a PunchcardSignInResulet, the same result type as sign-in.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.PunchcardSignInResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 打卡签退
 */
public interface PunchcardSignBackApi {
    /**
     * ksId is a boxed Integer, so passing null drops it from the form. The parameter list matches
     * PunchcardSignInApi field for field and differs only in the path.
     */
    @FormUrlEncoded
    @POST("/attendance/appPunchCard/signBack")
    Observable<NetworklResult<PunchcardSignInResulet>> punchCardSignBack(@Header("Authorization") String token
            , @Field("photoUrl") String photoUrl
            , @Field("employeeId") String employeeId
            , @Field("companyId") String companyId
            , @Field("address") String address
            , @Field("ksId") Integer ksId);
}
