package com.brarovik.client.network.api.login;

import com.brarovik.client.network.bean.login.BaseEmployee;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能：保存注册之后的信息
 */
public interface SaveEmployeeApi {


    //保存员工信息
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/saveEmployee")
    Observable<NetworklResult<BaseEmployee>> saveEmployee(@Field("name") String name,
                                                          @Field("sex") String sex,
                                                          @Field("phone") String phone,
                                                          @Field("identityCard") String identityCard,
                                                          @Field("headPortrait") String headPortrait,
                                                          @Field("email") String email,
                                                          @Field("departmentId") String departmentId,
                                                          @Field("positionId") String positionId,
                                                          @Field("companyId") String companyId,
                                                          @Field("accountId") String accountId,
                                                          @Field("status") String status,
                                                          @Field("password") String password,
                                                          @Field("addTime") long addTime,
                                                          @Field("hiredate") long hiredate);

}
