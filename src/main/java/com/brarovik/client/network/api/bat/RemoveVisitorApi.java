/*
 * Declares a Retrofit form POST to the visitor removal path that returns a String result inside
 * NetworklResult.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RemoveVisitorApi {

    /**
     * The body carries endTime, the visitor id and orgId. Because endTime is a primitive long, it
     * is always sent.
     */
    @FormUrlEncoded
    @POST("/temperature/visitor/removeVisitor")
    Observable<NetworklResult<String>> removeVisitor(@Header("Authorization") String authorization, @Field("endTime") long endTime, @Field("id") String id, @Field("orgId") String orgId);

}
