/*
 * Retrofit declaration of a form-encoded POST that fetches visitor types for a company.
 */
package com.brarovik.client.network.api.visitor;

import com.brarovik.client.network.bean.visitor.VisitorTypeResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 获取访客类型
 */
public interface FindVisitorTypeApi {
    /**
     * The declared payload is a list even when an id narrows the lookup; Retrofit ignores a null
     * form field, so a null companyId or id is left out of the body.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/visitor/find")
    Observable<NetworklResult<List<VisitorTypeResulet>>> findVisitorType(@Header("Authorization") String authorization,
                                                                         @Field("companyId") String companyId,
                                                                         @Field("id") String id);

}
