/*
 * Posts a user name and a client id as form fields to an account-check path and gets one
 * comPanyInfo object back in the result wrapper.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.network.bean.publicbean.comPanyInfo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Whatever is passed as empId travels under the form name clientId, not employeeId.
 */
public interface getCompanyListApi {
    //查询公司列表
    @FormUrlEncoded
    @POST("/account/checkAccount")
    Observable<NetworklResult<comPanyInfo>> getComPany(@Header("Authorization") String token
            ,@Field("userName") String userName
            ,@Field("clientId") String empId
    );
}
