/*
 * Posts a visitor status change to /app/visitor/updateVisitorStatue as a form and emits the
 * server's NetworkResult of ResultBean through an RxJava Observable.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.ResultBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ApproveService {
    /**
     * The id field selects the visitor record and status carries the new state, both as strings;
     * processUser and message go alongside as plain form fields, and any null argument is dropped
     * from the body.
     */
    @FormUrlEncoded
    @POST("/app/visitor/updateVisitorStatue")
    Observable<NetworkResult<ResultBean>> approveService(@Field("token") String token,
                                                            @Field("orgId") String orgId,
                                                            @Field("userId") String userId,
                                                            @Field("id") String id,
                                                            @Field("status") String status,
                                                            @Field("processUser") String processUser,
                                                            @Field("message") String message);
}
