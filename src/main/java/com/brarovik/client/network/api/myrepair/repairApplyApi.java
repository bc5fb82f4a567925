/*
 * Declares a Retrofit form POST that submits a new repair order: location, type, time,
 * organisation and building ids, reporter details, description, picture string and remark. The
 * Authorization header carries the token, and the response payload is typed Object.
 */
package com.brarovik.client.network.api.myrepair;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface repairApplyApi {

    /**
     * reportTime is a primitive long, so it is always present, written as its decimal digits. Any
     * String field passed as null is left out of the form body entirely.
     */
    @FormUrlEncoded
    @POST("/repairOrder/repairorder/save")
    Observable<NetworklResult<Object>> addRepair(@Header("Authorization") String Authorization,
                                                 @Field("addr") String addr,
                                                 @Field("wtype") String wtype,
                                                 @Field("reportTime") long reportTime,
                                                 @Field("orgId") String orgId,
                                                 @Field("buildName") String buildName,
                                                 @Field("buildId") String buildId,
                                                 @Field("reportName") String reportName,
                                                 @Field("reportPhone") String reportPhone,
                                                 @Field("qdesc") String qdesc,
                                                 @Field("qpicture") String qpicture,
                                                 @Field("remark") String remark);

}
