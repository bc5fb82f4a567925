/*
 * Sends a device-control command as a form-encoded POST, with the token in the Authorization
 * header and the result returned as an Observable of a NetworklResult carrying a String.
 */
package com.brarovik.client.network.api.device;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ControlDeviceApi {
    /**
     * The id argument is sent under the field name sourceId.
     */
    @FormUrlEncoded
    @POST("/devsys/appDevice/deiceControl")
    Observable<NetworklResult<String>> controlDevice(@Header("Authorization") String key,
                                                     @Field("orgId") String orgId,
                                                     @Field("sourceId") String id,
                                                     @Field("attrs") String attrs,
                                                     @Field("deviceMac") String deviceMac);
}
