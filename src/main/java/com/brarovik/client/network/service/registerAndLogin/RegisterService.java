/*
 * Declares a POST to /app/loginRegis/register whose body is an OkHttp RequestBody built by the
 * caller and sent with a fixed JSON content-type header. It returns a String result.
 */
package com.brarovik.client.network.service.registerAndLogin;

import com.brarovik.client.network.http.NetworkResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface RegisterService {
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("/app/loginRegis/register")
    Observable<NetworkResult<String>> registerService(
            @Body RequestBody userInfo
    );

}
