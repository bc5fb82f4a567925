/*
 * Submits a form POST that links an employee to a company with department, position, account and
 * email fields. The reply carries an untyped Object payload inside the result wrapper.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit omits any of the six form pairs whose argument is null, so the request carries fewer
 * fields rather than empty ones.
 */
public interface joinCompanyApi {
    //加入公司
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/saveEmpCom")
    Observable<NetworklResult<Object>> joinCompany(@Header("Authorization") String token
            , @Field("employeeId") String employeeId
            , @Field("companyId") String companyId
            , @Field("departmentId") String departmentId
            , @Field("positionId") String positionId
            , @Field("accountId") String accountId
            , @Field("email") String email
    );

}
