/*
 * Declares a Retrofit GET that lists the devices of one meeting room within an organization. It
 * appends mtId and orgId as query parameters and reads each result as DeviceNewResult.Content.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.device.DeviceNewResult;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * A null mtId or orgId is dropped from the query string rather than sent empty.
 */
public interface FindMeetingDeviceApi {
    /*
    *
     * @param mtId 会议室id
     * @param orgId 组织id
    * */
    @GET("/meetingSys/mtDevAndSce/selMtDev")//设备列表
    Observable<NetworklResult<List<DeviceNewResult.Content>>> findMeetingDevice(@Header("Authorization")String token,
                                                                                 @Query("mtId") String mtId,
                                                                                 @Query("orgId") String orgId);
}
