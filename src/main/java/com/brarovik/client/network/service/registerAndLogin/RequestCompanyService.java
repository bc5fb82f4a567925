/*
 * Declares a form POST to /app/loginRegis/getOrgInfo that needs only an orgCode, with no token,
 * and returns a NetworkResult wrapping a RequestCompanyBean.
 */
package com.brarovik.client.network.service.registerAndLogin;

import com.brarovik.client.network.bean.RequestCompanyBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RequestCompanyService {
    @FormUrlEncoded
    @POST("/app/loginRegis/getOrgInfo")
    Observable<NetworkResult<RequestCompanyBean>> RequestCompanyService(
            @Field("orgCode") String orgCode
    );

}
