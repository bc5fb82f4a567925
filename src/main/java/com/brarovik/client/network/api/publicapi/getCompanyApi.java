/*
 * Posts an employee id as a form field and receives the list of companies linked to it, wrapped in
 * NetworklResult.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.network.bean.publicbean.comPany;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * FormUrlEncoded makes the body application/x-www-form-urlencoded, and a null empId drops the
 * field entirely.
 */
public interface getCompanyApi {
    //根据用户id查询公司
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/findComByEmpId")
    Observable<NetworklResult<List<comPany>>> getComPany(@Header("Authorization") String token
            , @Field("employeeId") String empId
    );
}
