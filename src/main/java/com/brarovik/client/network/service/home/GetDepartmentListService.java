/*
 * Retrofit endpoint that posts token, org id, user id and keyWords to the department list path and
 * decodes the payload as MyDepartmentListBean. It shares its field set with the address list call;
 * the path and payload type differ.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.network.bean.MyDepartmentListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDepartmentListService {
    //    获取部门信息
    @FormUrlEncoded
    @POST("/app/department/dpmList")
    Observable<NetworkResult<MyDepartmentListBean>> getDepartmentListService(@Field("token") String token,
                                                                             @Field("orgId") String orgId,
                                                                             @Field("userId") String userId,
                                                                             @Field("keyWords") String keyWords);
}
