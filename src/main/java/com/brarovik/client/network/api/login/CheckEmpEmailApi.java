package com.brarovik.client.network.api.login;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能：校验员工邮箱账号
 */
public interface CheckEmpEmailApi {


    /**
     *   校验员工邮箱账号
     * @param email
     * @return
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/checkEmpEmail")
    Observable<NetworklResult<Boolean>> checkEmpEmail(@Field("email") String email);




}
