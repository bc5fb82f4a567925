/*
 * Retrieves the NewDevGrpScePo list from /app/newDevGrp/newDevGrpSceList for the caller, using
 * only the token, orgId and userId fields.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.NewDevGrpScePo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDeviceGroupListService {
    /**
     * This is the only endpoint here under /app/newDevGrp/, and it takes no paging fields, so the
     * full list comes back at once.
     */
    @FormUrlEncoded
    @POST("/app/newDevGrp/newDevGrpSceList")
    Observable<NetworkResult<List<NewDevGrpScePo>>> getDeviceGroupListService(@Field("token") String token,
                                                                              @Field("orgId") String orgId,
                                                                              @Field("userId") String userId);
}
