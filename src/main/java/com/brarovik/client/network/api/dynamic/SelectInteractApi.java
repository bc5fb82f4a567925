/*
 * Fetches a page of a company's interactions filtered by msgStatus with a GET, yielding an
 * Observable of a NetworklResult wrapping an HdInteractPo list.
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
 * 获取互动
 */
public interface SelectInteractApi {
    /**
     * msgStatus comes before the paging arguments here but after them in SearchtInteractApi, so
     * arguments must follow each interface's own order.
     */
    @GET("/messageSys/interact/select")
    Observable<NetworklResult<List<HdInteractPo>>> selectInteract(@Header("Authorization") String key,
                                                                  @Query("companyId") String companyId,
                                                                  @Query("msgStatus") String msgStatus,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);
}
