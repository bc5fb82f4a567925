/*
 * Declares a Retrofit form POST that links a device id to a user id on the star add path and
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
 * Pairs with TempRemoveStarApi, which posts the same two fields to the remove path, and with
 * TempGetStarApi, which reads the list back for a userId.
 */
public interface TempAddStarApi {
    //    收藏APP
    @FormUrlEncoded
    @POST("/temperature/Cstar/addStar")
    Observable<NetworklResult<String>> tempAddStar(@Header("Authorization") String authorization,
                                                   @Field("deviceId") String deviceId, @Field("userId") String userId);
}
