/*
 * Requests the DevRemoteControl data for one device, chosen by its hwMac value, and wraps it in
 * NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.DevRemoteControl;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDevRemoteService {
    /**
     * The path is a full URL, so Retrofit sends this call to that host and ignores the base URL
     * the other services resolve against; changing the base URL leaves this request unaffected.
     */
    @FormUrlEncoded
    @POST("http://server.example/app/devGroup/getDevRemote")
    Observable<NetworkResult<DevRemoteControl>> getDevRemoteService(@Field("token") String token,
                                                                    @Field("orgId") String orgId,
                                                                    @Field("userId") String userId,
                                                                    @Field("hwMac") String hwMac);
}
