/*
 * Fetches one page of repair orders matching woId, orgId and an odStatus filter, returned as a
 * list of MyRepairListResulet inside the result wrapper.
 */
package com.brarovik.client.network.api.repair;

import com.brarovik.client.network.bean.repair.MyRepairListResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * pageNo and pageSize are ints and always appear in the query, whereas a null odStatus is omitted,
 * so the request then carries no status filter at all.
 */
public interface MyRepairApi {
    //作业单
    @GET("/repairOrder/repairorder/findOrderByRp")
    Observable<NetworklResult<List<MyRepairListResulet>>> myRepairSelect(@Header("Authorization") String token,
                                                                         @Query("woId") String woId,
                                                                         @Query("orgId") String orgId,
                                                                         @Query("odStatus") String odStatus,
                                                                         @Query("pageNo") int pageNo,
                                                                         @Query("pageSize") int pageSize
    );
}
