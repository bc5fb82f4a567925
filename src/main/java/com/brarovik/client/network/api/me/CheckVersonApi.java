package com.brarovik.client.network.api.me;

import com.brarovik.client.network.bean.me.CheckVerson;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能：版本检测
 */
public interface CheckVersonApi {



    /**
     * 检测版本
     * @param appId
     * @return
     */
    @GET("https://version.example/appVersion/versionInfo")
    Observable<NetworklResult<CheckVerson>> check(@Query("appId") String appId);

}
