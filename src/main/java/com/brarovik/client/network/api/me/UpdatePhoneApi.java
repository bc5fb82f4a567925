package com.brarovik.client.network.api.me;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能：修改手机号
 */
public interface UpdatePhoneApi {


    /**
     * 修改员工手机号
     * @param token
     * @param id
     * @param phone
     * @return
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/updatePhone")
    Observable<NetworklResult<String>> updatePhone(@Header("Authorization") String token,
                                           @Field("id") String id,
                                           @Field("phone") String phone);




}
