/*
 * Retrofit declaration of a form-encoded POST that loads one visitor's details by id.
 */
package com.brarovik.client.network.api.visitor;

import com.brarovik.client.network.bean.visitor.VisitorResBean;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 访客详情
 */
public interface VisitorDetailsApi {
    /**
     * Unlike the list lookups, the payload is a single bean; the header parameter's Java name
     * differs in case, but only the annotation value reaches the request.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/visitor/findVisitorById")
    public Observable<NetworklResult<VisitorResBean>> select(@Header("Authorization") String Authorization,
                                                             @Field("id") String id);
}
