/*
 * Asks /app/control/ddcUserList for the caller's DdcBean records, identified only by token, orgId
 * and userId, and emits them as a List inside NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.DdcBean;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDDCService {
    /**
     * No paging fields are sent, so the whole list comes back in one reply rather than page by
     * page.
     */
    @FormUrlEncoded
    @POST("/app/control/ddcUserList")
    Observable<NetworkResult<List<DdcBean>>> getDDCService(@Field("token") String token,
                                                           @Field("orgId") String orgId,
                                                           @Field("userId") String userId);
}
