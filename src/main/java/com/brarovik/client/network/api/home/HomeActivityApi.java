package com.brarovik.client.network.api.home;

import com.brarovik.client.network.bean.home.HomeActivityResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 功能：公司动态接口
 */
public interface HomeActivityApi {



    /**
     * 查询公司动态
     * @param token
     * @param companyId
     * @return
     */
    @GET("/messageSys/activity/select")
    Observable<NetworklResult<List<HomeActivityResulet>>> getActivity(@Header("Authorization") String token,
                                                                      @Query("companyId") String companyId);

}
