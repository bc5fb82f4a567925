package com.brarovik.client.network.service.registerAndLogin;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Description:获取验证码
 */

public interface RequestVerificationCodeService {
    /**
     * Asks the server to send a code to the number.
     */
    @FormUrlEncoded
    @POST("/app/loginRegis/sendPhoneCode")
    Observable<NetworkResult<String>> requestVerificationCode(
            @Field("phone") String phone
    );
}
