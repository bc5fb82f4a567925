/*
 * Fetches one page of visitor grant history from /app/visitor/grantHis and maps the reply into an
 * AuthorizationListBean inside NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.AuthorizationListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetAuthorizationListService {
    /**
     * Unlike the device, group and scene list services, pageNo and pageSize are declared as String
     * here, so callers format the numbers themselves, for example "1" and "20". On the wire this
     * matches an int field, since form values are text either way.
     */
    @FormUrlEncoded
    @POST("/app/visitor/grantHis")
    Observable<NetworkResult<AuthorizationListBean>> getAuthorizationListService(@Field("token") String token,
                                                                           @Field("orgId") String orgId,
                                                                           @Field("userId") String userId,
                                                                           @Field("pageNo") String pageNo,
                                                                           @Field("pageSize") String pageSize,
                                                                           @Field("type") String type);
}
