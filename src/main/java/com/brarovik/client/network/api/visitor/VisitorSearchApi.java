/*
 * Retrofit declaration of a paged, form-encoded POST that searches a company's visitors by name,
 * type, time window, launching user and agree status.
 */
package com.brarovik.client.network.api.visitor;

import com.brarovik.client.network.bean.visitor.VisitorSearchResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 查找访客
 */
public interface VisitorSearchApi {

    /**
     * Null String filters are left out of the body, but startTime, endTime, pageNo and pageSize
     * are primitives and always go out, so a zero is sent as 0 rather than dropped. Paging here is
     * int while the device search passes strings; both reach the server as the same text, e.g.
     * pageNo 2 becomes pageNo=2.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/visitor/findVisitor")
    Observable<NetworklResult<List<VisitorSearchResulet>>> visitorSearch(@Header("Authorization") String authorization,
                                                                        @Field("companyId") String companyId,
                                                                        @Field("name") String name,
                                                                        @Field("visitorTypeId") String visitorTypeId,
                                                                        @Field("startTime") long startTime,
                                                                        @Field("endTime") long endTime,
                                                                        @Field("launchUserId") String launchUserId,
                                                                        @Field("agreeStatus") String agreeStatus,
                                                                        @Field("pageNo") int pageNo,
                                                                        @Field("pageSize") int pageSize);
}
