package com.brarovik.client.network.api.repair;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Returns the address strings for one building.
 */
public interface GetAddrApi {
    //获取地址列表select
    @GET("/repairOrder/repairorder/getAddr")
    Observable<NetworklResult<List<String>>> getAddr(@Header("Authorization") String token,
                                                            @Query("buildingId") String buildingId);
}
