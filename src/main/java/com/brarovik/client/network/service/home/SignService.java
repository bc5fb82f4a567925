/*
 * Retrofit endpoint that posts an attendance record, made of two timestamps, a photo string, two
 * addresses and a type, and decodes the payload as SignBean.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.network.bean.SignBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The two times are boxed Long rather than long, so either can be null. Retrofit then leaves that
 * field out, which lets one call carry only the to-time or only the off-time.
 */
public interface SignService {
    //    提交签到签退信息
    @FormUrlEncoded
    @POST("/app/attendance/attendanceSave")
    Observable<NetworkResult<SignBean>> signService(@Field("token") String token,
                                                          @Field("orgId") String orgId,
                                                          @Field("userId") String userId,
                                                          @Field("toSignTime") Long toSignTime,
                                                          @Field("offSignTime") Long offSignTime,
                                                          @Field("photo") String photo,
                                                          @Field("toAddress") String toAddress,
                                                          @Field("offAddress") String offAddress,
                                                          @Field("type") String type);
}
