/*
 * Loads one page of scenes for an employee and company through a form-encoded POST and returns an
 * Observable of a NetworklResult wrapping a DevScene list.
 */
package com.brarovik.client.network.api.device;

import com.brarovik.client.network.bean.device.DevScene;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface FindSceneListApi {
    /**
     * Paging goes in the form body here, not the query string, and both int values are always
     * sent.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/empScene/findListScene")
    Observable<NetworklResult<List<DevScene>>> findListScene(@Header("Authorization") String key,
                                                             @Field("employeeId") String employId,
                                                             @Field("companyId") String companyId,
                                                             @Field("pageNo") int pageNo,
                                                             @Field("pageSize") int pageSize);
}
