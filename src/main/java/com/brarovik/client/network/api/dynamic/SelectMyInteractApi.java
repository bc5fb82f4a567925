/*
 * Fetches a page of interactions for one user within a company by GET, returning an Observable of
 * a NetworklResult wrapping an HdInteractPo list.
 */
package com.brarovik.client.network.api.dynamic;

import com.brarovik.client.network.bean.dynamic.HdInteractPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 获取互动 通过 userId 返回我的互动
 */
public interface SelectMyInteractApi {
    /**
     * Unlike SelectInteractApi, this call sends no msgStatus parameter; userId takes its place as
     * the second argument.
     */
    @GET("/messageSys/interact/select")
    Observable<NetworklResult<List<HdInteractPo>>> selectInteract(@Header("Authorization") String key,
                                                                  @Query("userId") String userId,
                                                                  @Query("companyId") String companyId,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);
}
