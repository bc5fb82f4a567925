/*
 * Retrofit endpoint that loads the members of one department, chosen by deptId. Unlike the other
 * list calls here, the payload is a bare ArrayList of DepartmentPersonBean rather than a wrapper
 * bean. Besides the list size, the envelope's total field is the only count available.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.network.bean.DepartmentPersonBean;
import com.brarovik.client.network.http.NetworkResult;

import java.util.ArrayList;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDepartmentMemberListService {
    //   获取部门成员详情
    @FormUrlEncoded
    @POST("/app/department/dpmDesc")
    Observable<NetworkResult<ArrayList<DepartmentPersonBean>>> getDepartmentMemberListService(@Field("token") String token,
                                                                                              @Field("orgId") String orgId,
                                                                                              @Field("userId") String userId,
                                                                                              @Field("deptId") String deptId);
}
