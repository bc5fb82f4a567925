/*
 * Posts a device-control command to the same path as ControlDeviceApi, adding name, userId and
 * supplier fields to the form body; the reply is an Observable of a NetworklResult holding a
 * String.
 */
package com.brarovik.client.network.api.device;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ControlDeviceNewApi {
    /**
     * Arguments bind by position, so callers must pass them in the declared order; the id argument
     * travels as sourceId.
     */
    @FormUrlEncoded
    @POST("/devsys/appDevice/deiceControl")
    Observable<NetworklResult<String>> controlDeviceNew(@Header("Authorization") String key,
                                                     @Field("orgId") String orgId,
                                                     @Field("name") String name,
                                                     @Field("userId") String userId,
                                                     @Field("sourceId") String id,
                                                     @Field("attrs") String attrs,
                                                     @Field("deviceMac") String deviceMac,
                                                     @Field("supplier") String supplier);
}
