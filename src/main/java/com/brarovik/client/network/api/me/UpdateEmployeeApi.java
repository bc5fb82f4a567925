package com.brarovik.client.network.api.me;

import com.brarovik.client.network.bean.login.BaseEmployee;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能：修改员工信息
 */
public interface UpdateEmployeeApi {

    /**
     * 修改员工信息
     *
     * @param id
     * @param name
     * @param sex
     * @param phone
     * @param identityCard
     * @param headPortrait
     * @param remakes
     * @param email
     * @param departmentId
     * @param positionId
     * @param workType
     * @param addTime
     * @param hiredate
     * @param companyId
     * @param accountId
     * @param status
     * @return
     */

    @FormUrlEncoded
    @POST("/baseInfo/base/employee/saveEmployee")
    Observable<NetworklResult<BaseEmployee>> updateEmployee(@Header("Authorization") String token,
                                                            @Field("id") String id,
                                                            @Field("name") String name,
                                                            @Field("sex") String sex,
                                                            @Field("phone") String phone,
                                                            @Field("identityCard") String identityCard,
                                                            @Field("headPortrait") String headPortrait,
                                                            @Field("remakes") String remakes,
                                                            @Field("email") String email,
                                                            @Field("departmentId") String departmentId,
                                                            @Field("positionId") String positionId,
                                                            @Field("workType") String workType,
                                                            @Field("addTime") long addTime,
                                                            @Field("hiredate") long hiredate,
                                                            @Field("companyId") String companyId,
                                                            @Field("accountId") String accountId,
                                                            @Field("status") String status
    );

}
