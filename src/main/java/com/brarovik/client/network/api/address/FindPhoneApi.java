/*
 * Declares a Retrofit service that posts a form-encoded employee phone search and emits the
 * server's reply as a NetworklResult wrapping a list of EmployeePo.
 */
package com.brarovik.client.network.api.address;

import com.brarovik.client.network.bean.address.EmployeePo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 手机号码查询
 */
public interface FindPhoneApi {
    /**
     * The leading slash makes the path absolute against the base URL's host. A null name,
     * companyId or departmentId is left out of the form, while pageNo and pageSize are int and so
     * are always sent.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/findPhone")
    Observable<NetworklResult<List<EmployeePo>>> findPhone(@Header("Authorization") String token, @Field("name") String name,@Field("companyId") String companyId,@Field("departmentId") String departmentId, @Field("pageNo") int pageNo,@Field("pageSize") int pageSize);
}
