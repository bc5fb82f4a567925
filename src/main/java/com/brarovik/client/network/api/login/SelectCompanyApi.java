package com.brarovik.client.network.api.login;

import com.brarovik.client.network.bean.login.BaseCompany;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能：通过公司名称查询公司信息
 */
public interface SelectCompanyApi {


    /**
     * 根据公司名称查询公司
     * @param companyName
     * @return
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/selectComName")
    Observable<NetworklResult<List<BaseCompany>>> slectCompanyName(@Field("companyName") String companyName);

}
