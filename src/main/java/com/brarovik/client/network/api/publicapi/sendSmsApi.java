/*
 * Posts an SMS request carrying phone numbers, a template number and content as form fields, and
 * is answered with an untyped result.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Each phone entry becomes its own repeated phone form pair, so three numbers send the phone field
 * three times.
 */
public interface sendSmsApi {
    //发送短信
    @FormUrlEncoded
    @POST("/messageSys/send/sms")
    Observable<NetworklResult<Object>> sendSms(@Header("Authorization") String token
            , @Field("phone") String[] phone
            , @Field("templateNo") String templateNo
            , @Field("content") String content
    );
}
