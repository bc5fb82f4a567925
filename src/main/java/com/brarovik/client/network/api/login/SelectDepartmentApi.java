package com.brarovik.client.network.api.login;

import com.brarovik.client.network.bean.login.DeptTree;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能：根据公司id查询部门信息
 */
public interface SelectDepartmentApi {

    /**
     * 根据公司id查询部门信息
     * @param companyId
     * @return
     */
    @GET("/baseInfo/base/department/selectDepartment")
    Observable<NetworklResult<List<DeptTree>>> selectDepartment(@Query("companyId") String companyId);


}
