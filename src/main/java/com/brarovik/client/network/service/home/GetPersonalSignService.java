/*
 * Retrofit endpoint that pages through the given user's attendance records between monthStartTime
 * and monthEndTime and returns a SignListBean. Both bounds are longs sent as decimal text. Nothing
 * here fixes their unit, so callers must stay consistent with each other.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.homepage.bean.SignListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetPersonalSignService {

    @FormUrlEncoded
    @POST("/app/attendance/detailsUser")
    Observable<NetworkResult<SignListBean>> getPersonalSignService(@Field("token") String token,
                                             @Field("orgId") String orgId,
                                             @Field("userId") String userId,
                                             @Field("pageNo") int pageNo,
                                             @Field("pageSize") int pageSize,
                                             @Field("monthStartTime") long monthStartTime,
                                             @Field("monthEndTime") long monthEndTime);
}
