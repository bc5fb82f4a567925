/*
 * Declares a Retrofit GET that fetches departments as a list of BaseEmpDepartment, with the token
 * in a header and every filter as a URL query parameter.
 */
package com.brarovik.client.network.api.address;

import com.brarovik.client.network.bean.address.BaseEmpDepartment;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 部门查询
 */
public interface SelectDepartmentListApi {
    /**
     * A null companyId or department is dropped from the query string. pageNo and pageSize are int
     * and always appear, so passing 1 and 20 adds pageNo=1&pageSize=20.
     */
    @GET("/baseInfo/base/department/select")
    Observable<NetworklResult<List<BaseEmpDepartment>>> selectDeparmentList(@Header("Authorization") String token
            , @Query("companyId") String companyId
            , @Query("department") String department
            , @Query("pageNo") int pageNo
            , @Query("pageSize") int pageSize);
}
