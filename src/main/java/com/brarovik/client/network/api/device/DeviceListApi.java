/*
 * Lists devices through a form-encoded POST, returning the body as DeviceNewResult itself rather
 * than inside a NetworklResult.
 */
package com.brarovik.client.network.api.device;

import com.brarovik.client.network.bean.device.DeviceNewResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeviceListApi {
    /**
     * Same path as DeviceTypeSearchApi, but this call sends orgId where that one sends companyId.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/empDev/findListDev")
    Observable<DeviceNewResult> deviceTypeSearch(@Header("Authorization") String key,
                                                 @Field("type") String type,
                                                 @Field("orgId") String orgId,
                                                 @Field("employeeId") String employId);
}
