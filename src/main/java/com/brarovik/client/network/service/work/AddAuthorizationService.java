/*
 * Saves a visitor record by posting a form to /app/visitor/managerSaveVisitor and hands the parsed
 * reply back as an RxJava Observable of NetworkResult wrapping AddAuthorzationBean. The interface
 * holds no state; the Retrofit instance that implements it supplies the base URL, and a path with
 * a leading slash resolves against that base URL's host.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.AddAuthorzationBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit turns each call into one HTTP request that is sent only when the returned Observable is
 * subscribed, and each further subscription sends it again.
 */
public interface AddAuthorizationService {
    @FormUrlEncoded
    @POST("/app/visitor/managerSaveVisitor")
    Observable<NetworkResult<AddAuthorzationBean>> addAuthorizationService(@Field("token") String token,
                                                                           @Field("orgId") String orgId,
                                                                           @Field("userId") String userId,
                                                                           @Field("name") String name,
                                                                           @Field("photo") String photo,
                                                                           @Field("phone") String phone,
                                                                           @Field("cvrDesc") String cvrDesc,
                                                                           @Field("type") String type,
                                                                           @Field("machineStart") String machineStart,
                                                                           @Field("machineEnd") String machineEnd,
                                                                           @Field("launchName") String launchName,
                                                                           @Field("launchUserId") String launchUserId);
}
