/*
 * Declares a Retrofit form POST that removes the link between a device id and a user id and
 * returns a String result.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Its fields mirror TempAddStarApi exactly; only the path differs. Each subscription to the
 * returned Observable issues the request.
 */
public interface TempRemoveStarApi {
    //    取消收藏APP
    @FormUrlEncoded
    @POST("/temperature/Cstar/removeStar")
    Observable<NetworklResult<String>> tempRemoveStar(@Header("Authorization") String authorization,
                                                      @Field("deviceId") String deviceId, @Field("userId") String userId);
}
