/*
 * Retrofit declaration of one form-encoded POST that sends operationStr and operation for a scene
 * id, together with token, orgId and userId. It emits NetworkResult<String> through an RxJava 1
 * Observable.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Description:保存定时设置(api接口)
 * 
 */
public interface TimeSceneService {

    /**
     * The path is a full URL, so Retrofit sends this call there instead of resolving it against
     * the configured base URL.
     */
    @FormUrlEncoded
    @POST("https://scene-api.example/app/devScene/timeSce")
    Observable<NetworkResult<String>> timeSceneService(@Field("token") String token,
                                                       @Field("orgId") String orgId,
                                                       @Field("userId") String userId,
                                                       @Field("operationStr") String operationStr,
                                                       @Field("sceId") String sceId,
                                                       @Field("operation") String operation);
}
