/*
 * Declares a form POST to /app/loginRegis/setPwd that sends no token, only phone, the new password
 * and the phone code, and emits a Boolean result.
 */
package com.brarovik.client.network.service.person;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ForgetPasswordService {
    @FormUrlEncoded
    @POST("/app/loginRegis/setPwd")
    Observable<NetworkResult<Boolean>> forgetPasswordService(
            @Field("phone") String phone,
            @Field("password") String password,
            @Field("phoneCode") String phoneCode
    );

}
