package com.brarovik.client.network.api.me;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能：忘记密码
 */
public interface ModifyPasswordApi {

    /**
     * 忘记密码
     * @param password
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("/account/modifyPassword")
    Observable<NetworklResult<String>> modifyPassword(@Field("password") String password,
                                                      @Field("phone") String phone);


}
