/*
 * Declares a Retrofit GET that lists the scenes set up for one meeting room in an organization and
 * returns them as DevScene entries inside NetworklResult.
 */
package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.device.DevScene;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface FindMeetingSceneApi {
    /**
     * Takes the same mtId and orgId query pair as FindMeetingDeviceApi, so both lists can be
     * requested with identical arguments.
     */
    @GET("/meetingSys/mtDevAndSce/selMtSce")//场景列表
    Observable<NetworklResult<List<DevScene>>> findMeetingScene(@Header("Authorization")String token,
                                                                                 @Query("mtId") String mtId,
                                                                                 @Query("orgId") String orgId);
}
