/*
 * Declares a Retrofit form POST that submits a visitor record and returns a String in
 * NetworklResult. The record holds contact details, cause, floor, organisation, a visit time
 * range, a photo value and the operator.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveVisitorApi {
    /**
     * Retrofit skips any String field that is null when it builds the form body, while startTime
     * and endTime are primitive longs and always sent. photo travels as an ordinary form field, so
     * whatever string the caller passes is url-encoded along with the rest.
     */
    @FormUrlEncoded
    @POST("/temperature/visitor/saveVisitor")
    Observable<NetworklResult<String>> saveVisitor(@Header("Authorization") String authorization,
                                                   @Field("name") String name,
                                                   @Field("phone") String phone,
                                                   @Field("cause") String cause,
                                                   @Field("floor") String floor,
                                                   @Field("orgName") String orgName,
                                                   @Field("startTime") long startTime,
                                                   @Field("endTime") long endTime,
                                                   @Field("photo") String photo,
                                                   @Field("orgId") String orgId,
                                                   @Field("operator") String operator);
}
