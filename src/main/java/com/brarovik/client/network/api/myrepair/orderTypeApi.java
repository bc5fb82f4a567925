/*
 * Declares a Retrofit GET that takes only the Authorization token and returns a list of order-type
 * entries in the result wrapper.
 */
package com.brarovik.client.network.api.myrepair;

import com.brarovik.client.network.bean.myrepair.OrderTypeResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface orderTypeApi {
    /**
     * No query parameters are sent, so every call with the same token requests the same list.
     */
    @GET("/repairOrder/repairorder/getWtype")
    Observable<NetworklResult<List<OrderTypeResulet>>> getOrderType(@Header("Authorization") String Authorization);
}
