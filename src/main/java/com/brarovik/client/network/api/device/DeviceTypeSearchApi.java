/*
 * Searches devices by employee, company and type through a form-encoded POST, returning an
 * Observable of a NetworklResult that wraps a list of DeviceResulet.
 */
package com.brarovik.client.network.api.device;

import com.brarovik.client.network.bean.device.DeviceResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeviceTypeSearchApi {
    /**
     * Posts to the same path as DeviceListApi but sends companyId instead of orgId and parses the
     * reply into a different type.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/empDev/findListDev")
    Observable<NetworklResult<List<DeviceResulet>>> deviceTypeSearch(@Header("Authorization") String key,
                                                                     @Field("employeeId") String employId,
                                                                     @Field("companyId") String companyId,
                                                                     @Field("type") String type);
}
