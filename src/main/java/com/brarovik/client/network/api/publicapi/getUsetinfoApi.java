/*
 * Posts a user id and a company id as form fields and receives one userInfoResulet inside the
 * result wrapper.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.network.bean.publicbean.userInfoResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The orgid argument is sent under the form name companyId and id under id. Retrofit leaves out
 * any field whose argument is null.
 */
public interface getUsetinfoApi {
    //查询用户信息 地址 id user的 id  orgid 员工所在公司id
    @FormUrlEncoded
    @POST("/baseInfo/base/user/selectByIdAndCompanyId")
   Observable<NetworklResult<userInfoResulet>> getUserInfo(@Header("Authorization") String token
            ,@Field("id") String id
           ,@Field("companyId") String orgid
    );
}
