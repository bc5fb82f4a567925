package com.brarovik.client.network.api.login;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能：校验登录手机账号
 */
public interface CheckEmpPhoneApi {



    /**
     * 校验登录手机账号
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/checkEmpPhone")
    Observable<NetworklResult<Boolean>> checkEmpPhone(@Field("phone") String phone);



}
