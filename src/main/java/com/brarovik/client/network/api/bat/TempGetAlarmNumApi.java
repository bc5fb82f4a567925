/*
 * Declares a Retrofit GET call that returns a single Integer count for an organisation over an
 * optional sTime to eTime range.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The time bounds are boxed Longs, so a null leaves that parameter out of the request rather than
 * sending 0.
 */
public interface TempGetAlarmNumApi {
    //    查询报警数量
    @GET("/temperature/Cdevice/getAlarmNum")
    Observable<NetworklResult<Integer>> tempGetAlarmNum(@Header("Authorization") String authorization,
                                                        @Query("orgId") String orgId, @Query("sTime") Long sTime, @Query("eTime") Long eTime);
}
