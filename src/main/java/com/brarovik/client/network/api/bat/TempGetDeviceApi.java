/*
 * Declares a Retrofit GET call that returns one DevicePo for a page of devices in an organisation,
 * also passing a userId.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.bean.bat.DevicePo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The response is a single DevicePo rather than a list. TempGetStarApi returns the same type, so
 * callers decode both into the same bean.
 */
public interface TempGetDeviceApi {
    //    查询体温门信息
    @GET("/temperature/Cdevice/getDevices")
    Observable<NetworklResult<DevicePo>> tempGetDevice(@Header("Authorization") String authorization,
                                                       @Query("orgId") String orgId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("userId") String userId);
}
