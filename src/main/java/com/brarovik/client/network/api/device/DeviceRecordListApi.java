package com.brarovik.client.network.api.device;

import com.brarovik.client.network.bean.device.DevRecord;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Retrofit service for paged device operation records.
 */
public interface DeviceRecordListApi {
    /**
     * Parameter names do not match their query keys: type is sent as userId and operateObject as
     * type, so argument order decides what the server receives.
     */
    @GET("/devsys/record/list")
    Observable<NetworklResult<List<DevRecord>>> deviceRecordList(@Header("Authorization") String key,
                                                                 @Query("orgId") String companyId,
                                                                 @Query("userId") String type,
                                                                 @Query("type") String operateObject,
                                                                 @Query("startTime") long startTime,
                                                                 @Query("endTime") long endTime,
                                                                 @Query("pageNo") int pageIndex,
                                                                 @Query("pageSize") int pageSize);
}
