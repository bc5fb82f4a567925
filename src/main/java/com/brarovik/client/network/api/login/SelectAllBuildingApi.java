package com.brarovik.client.network.api.login;

import com.brarovik.client.network.bean.login.BaseBuilding;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 功能：查询公司所有楼盘
 */
public interface SelectAllBuildingApi {


    /**
     * 查询公司所有楼盘
     * @param companyId
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("/baseInfo/base/building/selectAll")
    Observable<NetworklResult<List<BaseBuilding>>> selectAllBuilding(@Header("Authorization") String token,
                                                                     @Query("companyId") String companyId,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);


}
