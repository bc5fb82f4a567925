package com.brarovik.client.network.api.repair;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Returns the address strings for one building; the method name matches GrabsheetHallApi but this
 * is a separate endpoint.
 */
public interface GetAddrApi {
    //获取地址列表select
    @GET("/repairOrder/repairorder/getAddr")
    Observable<NetworklResult<List<String>>> grabHallSelect(@Header("Authorization") String token,
                                                            @Query("buildingId") String buildingId);
}
