package com.brarovik.client.network.api.home;

import com.brarovik.client.network.bean.home.BananResult;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 功能：动态广告接口
 */
public interface HomeScrollApi {



    /**
     * 查询动态广告
     * @param token
     * @param companyId
     * @param type
     * @return
     */
    @GET("/messageSys/scroll/select")
    Observable<NetworklResult<List<BananResult>>> getScroll(@Header("Authorization") String token,
                                                            @Query("companyId") String companyId,
                                                            @Query("type") String type);


}
