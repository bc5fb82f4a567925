package com.brarovik.client.network.api.login;

import com.brarovik.client.network.bean.login.LoginResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能：登录接口
 */
public interface LoginApi {


    /**
     * 登录
     * @param authorization
     * @param grant_type
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Observable<LoginResult> login(@Header("Authorization") String authorization,
                                @Field("grant_type") String grant_type,
                                @Field("username") String username,
                                @Field("password") String password);

}
