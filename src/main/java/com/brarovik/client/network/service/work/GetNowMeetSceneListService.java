/*
 * Lists the DevScenePo scenes linked to one mtId from /app/meet/mtSceList and returns them as a
 * List in NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.DevScenePo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetNowMeetSceneListService {
    /**
     * The element type matches GetSceneListService under /app/devScene/, so scene rows from either
     * endpoint share one model class.
     */
    @FormUrlEncoded
    @POST("/app/meet/mtSceList ")
    Observable<NetworkResult<List<DevScenePo>>> getNowMeetSceneListService(@Field("token") String token,
                                                                            @Field("orgId") String orgId,
                                                                            @Field("userId") String userId,
                                                                            @Field("mtId") String mtId);
}
