/*
 * Retrieves visitors from /app/visitor/visitorList, filtered by status and type, and parses the
 * reply as a VisitorBean.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.VisitorBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetVisitorService {
    /**
     * Unlike GetAuthorizationListService under the same /app/visitor/ prefix, no paging fields are
     * sent; status and type are strings passed through as given.
     */
    @FormUrlEncoded
    @POST("/app/visitor/visitorList")
    Observable<NetworkResult<VisitorBean>> getVisitorService(@Field("token") String token,
                                            @Field("orgId") String orgId,
                                            @Field("userId") String userId,
                                            @Field("status") String status,
                                            @Field("type") String type);
}
