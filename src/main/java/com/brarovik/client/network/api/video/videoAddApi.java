/*
 * Retrofit declaration of a form-encoded POST that saves an employee's video device record for a
 * company.
 */
package com.brarovik.client.network.api.video;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 添加员工监控设备API
 */
public interface videoAddApi {
    /**
     * The reply is typed only as Object inside the wrapper, so callers can check the result status
     * but get no typed payload back.
     */
    @FormUrlEncoded
    @POST("/mvSys/empVideo/save")
    Observable<NetworklResult<Object>> videoAdd(@Header("Authorization") String authorization, @Field("employeeId") String employeeId,
                                              @Field("companyId") String companyId,
                                              @Field("videoId") String videoId,
                                              @Field("remakes") String remakes);
}
