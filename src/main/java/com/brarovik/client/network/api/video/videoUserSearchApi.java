/*
 * Retrofit declaration of a GET that lists employee device records matching name, company and
 * employee filters.
 */
package com.brarovik.client.network.api.video;

import com.brarovik.client.network.bean.video.userDeviceResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 查询员工设备
 */
public interface videoUserSearchApi {
    /**
     * Each argument becomes a URL query parameter, and Retrofit drops a parameter whose value is
     * null, so passing null turns that filter off instead of sending an empty value.
     */
    @GET("/mvSys/empVideo/select")
    Observable<NetworklResult<List<userDeviceResulet>>> VideoUserSearchApi(@Header("Authorization") String authorization,
                                                                   @Query("name") String name,
                                                                   @Query("companyId") String companyId,
                                                                   @Query("employeeId") String employeeId);

}
