/*
 * Checks a ban flag for the given id with a GET and returns a Boolean in the result wrapper. The
 * id travels as a query parameter.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface isDynamicBlackApi {
    //判断是否拉黑发布动态
    @GET("/baseInfo/base/employee/findbanTalk")
    Observable<NetworklResult<Boolean>> isDynamicBlack(@Header("Authorization") String token,
                               @Query("id") String id
    );
}
