/*
 * Posts the completion of a repair order, with its identifiers plus status, rpPicMv, rpDesc and
 * remark form fields, and is answered with an untyped Object.
 */
package com.brarovik.client.network.api.repair;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * All seven form fields are strings, and each is omitted from the body when its argument is null.
 */
public interface UpdateOederOkApi {
    //完成作业单
    @FormUrlEncoded
    @POST("/repairOrder/repairorder/finishOrder")
    Observable<NetworklResult<Object>> ConmitOrder(@Header("Authorization") String token
            , @Field("orgId") String orgId
            , @Field("woId") String woId
            , @Field("odStatus") String odStatus
            , @Field("id") String id
            , @Field("rpPicMv") String rpPicMv
            , @Field("rpDesc") String rpDesc
            , @Field("remark") String remark

    );
}
