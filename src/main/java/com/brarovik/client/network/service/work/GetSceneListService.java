/*
 * Pages through scenes at /app/devScene/getDevSceneList, filtered by sceType, and returns them as
 * DevScenePo entries in a List.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.DevScenePo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetSceneListService {
    /**
     * sceType is passed through as text, and pageNo and pageSize as the decimal text of the int
     * arguments, so page 2 of size 10 goes out as pageNo=2&pageSize=10. The reply is a bare List
     * rather than a wrapper bean.
     */
    @FormUrlEncoded
    @POST("/app/devScene/getDevSceneList")
    Observable<NetworkResult<List<DevScenePo>>> getSceneListService(@Field("token") String token,
                                                                         @Field("orgId") String orgId,
                                                                         @Field("userId") String userId,
                                                                         @Field("sceType") String sceType,
                                                                         @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);
}
