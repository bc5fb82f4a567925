/*
 * Declares a Retrofit GET for a paged list of repair records, filtered by reporter name and status
 * and returned as a list inside the shared result wrapper.
 */
package com.brarovik.client.network.api.myrepair;

import com.brarovik.client.network.bean.myrepair.MyRepairReuslet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface myRepairApi {
    /**
     * pageNo and pageSize are ints, so they are always appended. reportName and odStatus are
     * Strings, and Retrofit leaves out a query parameter whose value is null, so passing null
     * drops that filter.
     */
    @GET("/repairOrder/repairorder/orderRecord")
    Observable<NetworklResult<List<MyRepairReuslet>>> getRepairList(@Header("Authorization") String Authorization,
                                                                    @Query("reportName") String reportName,
                                                                    @Query("odStatus") String odStatus,
                                                                    @Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

}
