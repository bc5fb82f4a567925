/*
 * Declares a Retrofit call that searches visitor records through a form POST rather than a GET. It
 * filters by company, effectiveness flag, launching user and agreement status, and returns a list
 * of visitor results.
 */
package com.brarovik.client.network.api.notice;

import com.brarovik.client.network.bean.visitor.VisitorSearchResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AdminVisitorSearchApi {

    /**
     * Because this is a form body, a null filter value is simply missing from the body. None of
     * the four fields is required by the signature itself.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/visitor/findVisitor")
    Observable<NetworklResult<List<VisitorSearchResulet>>> visitorSearch(@Header("Authorization") String Authorization,
                                                                                     @Field("companyId") String companyId,
                                                                                     @Field("isEffective") String isEffective,
                                                                                     @Field("launchUserId") String launchUserId,
                                                                                     @Field("agreeStatus") String agreeStatus);

}
