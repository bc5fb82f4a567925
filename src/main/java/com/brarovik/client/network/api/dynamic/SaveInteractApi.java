/*
 * Publishes an interaction through a form-encoded POST with user, company, content, picture and
 * publish date fields, and returns an Observable of a NetworklResult holding an HdInteract.
 */
package com.brarovik.client.network.api.dynamic;

import com.brarovik.client.network.bean.dynamic.HdInteract;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 互动
 */
public interface SaveInteractApi {
    /**
     * picture is one String field; publishDate, a caller-supplied long, is always sent.
     */
    @FormUrlEncoded
    @POST("/messageSys/interact/save")
    Observable<NetworklResult<HdInteract>> saveInteract(@Header("Authorization") String key,
                                                        @Field("userId") String userId,
                                                        @Field("companyId") String companyId,
                                                        @Field("content") String content,
                                                        @Field("picture") String picture,
                                                        @Field("publishDate") long publishDate);
}
