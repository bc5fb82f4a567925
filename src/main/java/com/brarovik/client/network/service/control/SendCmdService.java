/*
 * Retrofit endpoint that posts a device command as a form body. The body holds the caller's token,
 * org and user ids, the target mac, an integer command code and a free-text message. The payload
 * is typed as Object, so callers get no structured data back.
 */
package com.brarovik.client.network.service.control;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SendCmdService {

    //    发送命令
    @FormUrlEncoded
    @POST("/app/control/sendMsg")
    Observable<NetworkResult<Object>> sendCmdService(@Field("token") String token,
                                                        @Field("orgId") String orgId,
                                                        @Field("userId") String userId,
                                                        @Field("mac") String mac,
                                                     @Field("code") int code,
                                                     @Field("devMsg") String devMsg);
}
