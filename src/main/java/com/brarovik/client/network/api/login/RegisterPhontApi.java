package com.brarovik.client.network.api.login;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能：注册
 */
public interface RegisterPhontApi {



    /**
     * 注册通过手机号
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/registerPhone")
    Observable<NetworklResult<String>> registerPhontApi(@Field("phone") String phone,
                                                       @Field("password") String password);


}
