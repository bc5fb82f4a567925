/*
 * Declares a Retrofit form POST that carries a single phone field and emits the shared result
 * wrapper holding a String through an RxJava Observable.
 */
package com.brarovik.client.network.api.message;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SendVCodeApi {

    @FormUrlEncoded
    @POST("/messageSys/send/vcode")
    Observable<NetworklResult<String>> sendVCode(@Field("phone") String phone);

}
