/*
 * Sends a GET with an id and an orgId as query parameters and gets back a Boolean flag from the
 * repair-order service path.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Null query arguments are dropped from the URL rather than sent as empty values.
 */
public interface isVisitorUsetApi {
    //判断是否是维修用户
    @GET("/repairOrder/repairman/checkRepairMan")
    Observable<NetworklResult<Boolean>> isVisitor(@Header("Authorization") String token,
                               @Query("id") String id,
                                                  @Query("orgId") String orgId
    );
}
