/*
 * Declares a Retrofit form POST that sets a status value on one employee record within a company,
 * returning an untyped payload in the wrapper.
 */
package com.brarovik.client.network.api.notice.update;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AdminUserUpdateApi {



    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * slash-prefixed paths elsewhere resolve from the host root instead.
     */
    @FormUrlEncoded
    @POST("baseInfo/base/employee/updateEmpStatusA")
    Observable<NetworklResult<Object>> adminUserUpdate(@Header("Authorization") String Authorization,
                                                                  @Field("companyId") String companyId,
                                                                  @Field("id") String id,
                                                                  @Field("status") String status);



}
