/*
 * Fetches a page of device records by GET, with the token in the Authorization header and filters,
 * time range and paging as query parameters, yielding a NetworklResult of a DevRecord list.
 */
package com.brarovik.client.network.api.device;

import com.brarovik.client.network.bean.device.DevRecord;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DeviceRecordListApi {
    /**
     * The companyId argument is sent as orgId; the long and int parameters are primitives, so they
     * are always present in the query string.
     */
    @GET("/devsys/record/list")
    Observable<NetworklResult<List<DevRecord>>> deviceRecordList(@Header("Authorization") String key,
                                                                 @Query("orgId") String companyId,
                                                                 @Query("userId") String userId,
                                                                 @Query("type") String type,
                                                                 @Query("startTime") long startTime,
                                                                 @Query("endTime") long endTime,
                                                                 @Query("pageNo") int pageIndex,
                                                                 @Query("pageSize") int pageSize);
}
