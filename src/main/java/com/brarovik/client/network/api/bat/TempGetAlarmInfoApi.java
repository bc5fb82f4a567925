/*
 * Declares a Retrofit GET call that returns a page of DevAlarmInfoPo records for an organisation
 * and device within a time range.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.bean.bat.DevAlarmInfoPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Unlike TempGetAlarmNumApi, sTime and eTime here are Strings, so the caller chooses their text
 * format. A null value is omitted from the query, while pageNo and pageSize are always sent.
 */
public interface TempGetAlarmInfoApi {
    //    查询告警日志
    @GET("/temperature/Cdevice/getAlarmInfo")
    Observable<NetworklResult<List<DevAlarmInfoPo>>> tempGetAlarmInfo(@Header("Authorization") String authorization,
                                                                      @Query("orgId") String orgId, @Query("devId") String devId, @Query("sTime") String sTime, @Query("eTime") String eTime, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
}
