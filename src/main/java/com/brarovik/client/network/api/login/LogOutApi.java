package com.brarovik.client.network.api.login;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 功能：退出登录接口
 */
public interface LogOutApi {

    /**
     * 退出登录
     * @param token
     * @param access_token
     * @return
     */
    @DELETE("/oauth/token")
    Observable<NetworklResult<String>> logout(@Header("Authorization") String token,
                                       @Query("access_token") String access_token);



}
