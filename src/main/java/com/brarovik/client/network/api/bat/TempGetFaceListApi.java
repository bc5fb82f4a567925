/*
 * Declares a Retrofit GET call that returns a CountPo for one device in an organisation, paged and
 * bounded by sTime and eTime.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.bean.bat.CountPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * deviceId, orgId and the boxed Long time bounds are each omitted when null. pageNo and pageSize
 * are primitive ints and always appear in the query.
 */
public interface TempGetFaceListApi {
    //    查询实时刷卡信息
    @GET("/temperature/Count/getFaceList")
    Observable<NetworklResult<CountPo>> tempGetFaceList(@Header("Authorization") String authorization,
                                                        @Query("deviceId") String deviceId, @Query("orgId") String orgId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("sTime") Long sTime, @Query("eTime") Long eTime);
}
