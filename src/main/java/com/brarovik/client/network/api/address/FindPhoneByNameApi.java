/*
 * Defines a Retrofit call that posts a name and companyId as a form to the user lookup path and
 * emits a NetworklResult wrapping a list of EmployeePo.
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

public interface FindPhoneByNameApi {
    /**
     * Unlike FindPhoneApi there is no paging or department filter here, though the method shares
     * the name findPhone and the same result type.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/user/selectUserByName")
    Observable<NetworklResult<List<EmployeePo>>> findPhone(@Header("Authorization") String token, @Field("name") String name,@Field("companyId") String companyId);
}
