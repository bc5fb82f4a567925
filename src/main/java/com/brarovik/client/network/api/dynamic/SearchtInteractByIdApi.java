/*
 * Looks up interactions by id within a company using a paged GET, and returns an Observable of a
 * NetworklResult wrapping a list of HdInteractPo.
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
 * 互动搜索 通过 id
 */
public interface SearchtInteractByIdApi {
    /**
     * The reply is typed as a list even for one id; a null id is omitted from the query.
     */
    @GET("/messageSys/interact/select")
    Observable<NetworklResult<List<HdInteractPo>>> selectInteract(@Header("Authorization") String key,
                                                                  @Query("id") String id,
                                                                  @Query("companyId") String companyId,
                                                                  @Query("pageNo") int pageNo,
                                                                  @Query("pageSize") int pageSize);
}
