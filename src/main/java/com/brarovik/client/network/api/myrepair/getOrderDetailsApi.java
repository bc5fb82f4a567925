/*
 * Declares a Retrofit GET that fetches one order-detail bean by id, sending the caller's token in
 * the Authorization header.
 */
package com.brarovik.client.network.api.myrepair;

import com.brarovik.client.network.bean.myrepair.OrderDetailsBean;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface getOrderDetailsApi {

    /**
     * The id is sent under the query key Id with a capital I, and the token string goes into the
     * header unchanged, so any scheme prefix must already be part of it.
     */
    @GET("/repairOrder/repairorder/getOrderById")
    Observable<NetworklResult<OrderDetailsBean>> getOrderDetail(@Header("Authorization") String  Authorization,
                                                                @Query("Id") String id);
}
