/*
 * Fetches one page of repair orders open for claiming, filtered by building, address and a time
 * window, and returns them as a list of GrabHallResulet.
 */
package com.brarovik.client.network.api.repair;

import com.brarovik.client.network.bean.repair.GrabHallResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The timestamps, pageNo and pageSize are primitives, so they are always written to the query
 * string, even as 0, while a null buildingId or addr is left out. For example, pageNo 2 with
 * pageSize 10 sends pageNo=2&pageSize=10.
 */
public interface GrabsheetHallApi {
    //抢单大厅
    @GET("/repairOrder/repairorder/orderHall")
    Observable<NetworklResult<List<GrabHallResulet>>> grabHallSelect(@Header("Authorization") String token,
                                                                     @Query("buildingId") String buildingId,
                                                                     @Query("addr") String addr,
                                                                     @Query("startTimeStamp") long startTimeStamp,
                                                                     @Query("endTimeStamp") long endTimeStamp,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize
    );
}
