/*
 * Declares a form POST to /app/loginRegis/validatePhone that sends only the phone number, with no
 * token, and emits a String result.
 */
package com.brarovik.client.network.service.registerAndLogin;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CheckUserIsExistedService
{
    @FormUrlEncoded
    @POST("/app/loginRegis/validatePhone")
    Observable<NetworkResult<String>> checkUserIsExistedService(
            @Field("phone") String phone
    );
}
