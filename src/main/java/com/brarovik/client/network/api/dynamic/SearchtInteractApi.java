/*
 * Searches interactions by content within a company by GET, with paging and a msgStatus filter,
 * yielding a NetworklResult of an HdInteractPo list.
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
 * 互动搜索
 */
public interface SearchtInteractApi {
    /**
     * The same path serves SelectInteractApi, SelectMyInteractApi and SearchtInteractByIdApi,
     * which differ in their filters; here msgStatus is the last argument, so callers must match
     * this order.
     */
    @GET("/messageSys/interact/select")
    Observable<NetworklResult<List<HdInteractPo>>> selectInteract(@Header("Authorization") String key,
                                                                  @Query("content") String content,
                                                                  @Query("companyId") String companyId,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("msgStatus") String msgStatus);
}
