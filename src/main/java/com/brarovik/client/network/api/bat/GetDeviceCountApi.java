/*
 * Declares a Retrofit GET call that returns a DeviceCount for an organisation, optionally bounded
 * by sDate and eDate.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.bean.bat.DeviceCount;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetDeviceCountApi {

    /**
     * sDate and eDate are boxed Longs, so passing null drops that parameter from the query
     * entirely instead of sending a value.
     */
    @GET("/temperature/Count/getDeviceCount")
    Observable<NetworklResult<DeviceCount>> getDeviceCount(@Header("Authorization") String authorization, @Query("orgId") String orgId, @Query("sDate") Long sDate, @Query("eDate") Long eDate);

}
