/*
 * Declares a Retrofit call that posts a phone number and a code as a URL-encoded form and yields
 * the shared result wrapper holding a Boolean.
 */
package com.brarovik.client.network.api.message;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckSendApi {

    @FormUrlEncoded
    @POST("/messageSys/send/check")
    Observable<NetworklResult<Boolean>> checkSend(@Field("phone") String phone, @Field("vCode") String vCode);

}
