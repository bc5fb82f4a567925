/*
 * Retrofit endpoint that fetches one device's details by devId and decodes the payload as
 * DeviceBean. The org and user ids travel as form fields next to the token, as in the other
 * endpoints here.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.work.bean.DeviceBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDeviceInfoByIdService {
    //    根据设备ID获取信息
    @FormUrlEncoded
    @POST("/app/control/devInfo")
    Observable<NetworkResult<DeviceBean>> getDeviceInfoByIdService(@Field("token") String token,
                                                                     @Field("orgId") String orgId,
                                                                     @Field("userId") String userId,
                                                                     @Field("devId") String devId);
}
