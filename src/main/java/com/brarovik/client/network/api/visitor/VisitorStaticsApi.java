/*
 * Retrofit declaration of a paged, form-encoded POST that fetches visitor statistics for an
 * organization on a given date.
 */
package com.brarovik.client.network.api.visitor;

import com.brarovik.client.network.bean.visitor.VisitorStaticsResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 访客统计
 */
public interface VisitorStaticsApi {
    /**
     * The Java parameter is called companyId, but its annotation sends it as orgId, the name the
     * server receives. The date string goes out as the caller formatted it; nothing here checks
     * it.
     */
    @FormUrlEncoded
    @POST("/faceIntegration/record/visitorStatistics")
    Observable<NetworklResult<List<VisitorStaticsResulet>>> visitorStatics(@Header("Authorization") String Authorization,
                                                                           @Field("orgId") String companyId,
                                                                           @Field("date") String date,
                                                                           @Field("pageNo") int pageNo,
                                                                           @Field("pageSize") int pageSize);

}
