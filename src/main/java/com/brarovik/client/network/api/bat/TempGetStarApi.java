/*
 * Declares a Retrofit form POST that reads the starred devices for a user and returns them as a
 * DevicePo.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.bean.bat.DevicePo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface TempGetStarApi {
    //    查询APP收藏体温门信息
    @FormUrlEncoded
    @POST("/temperature/Cstar/getStar")
    Observable<NetworklResult<DevicePo>> tempGetStar(@Header("Authorization") String authorization,
                                                     @Field("userId") String userId);
}
