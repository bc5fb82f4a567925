/*
 * Declares a Retrofit form POST that updates a visitor record's agreement status along with the
 * processing user, their id and remarks. The response is the wrapper holding a Boolean.
 */
package com.brarovik.client.network.api.notice.update;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Only the id field identifies the record, so a call without it sends the other fields with
 * nothing naming which visitor to change.
 */
public interface VisitorStateUpdateApi {


    /**
     * Null values are dropped from the form.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/visitor/updateVisitor")
    Observable<NetworklResult<Boolean>> VisitorStateUpdate(@Header("Authorization") String Authorization,
                                                                  @Field("processUser") String processUser,
                                                                  @Field("processUserId") String processUserId,
                                                                  @Field("remarks") String remarks,
                                                                  @Field("id") String id,
                                                                  @Field("agreeStatus") String agreeStatus);
}
