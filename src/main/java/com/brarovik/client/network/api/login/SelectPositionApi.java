package com.brarovik.client.network.api.login;

import com.brarovik.client.network.bean.login.BaseEmpPosition;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 功能：查询职务信息
 */
public interface SelectPositionApi {

    /**
     * 查询职务信息
     * @param companyId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/baseInfo/base/position/select")
    Observable<NetworklResult<List<BaseEmpPosition>>> selectPosition(@Query("companyId") String companyId,
                                                             @Query("pageNo") int pageNo,
                                                             @Query("pageSize") int pageSize);

}
