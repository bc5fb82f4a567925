package com.brarovik.client.network.service.registerAndLogin;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Description:校验验证码
 */

public interface CheckVerificationCodeService {
    /**
     * Checks phoneCode against phone.
     */
    @FormUrlEncoded
    @POST("/app/loginRegis/checkPhoneCode")
    Observable<NetworkResult<Boolean>> checkVerificationCodeService(
            @Field("phone") String phone,
            @Field("phoneCode") String phoneCode
    );
}
