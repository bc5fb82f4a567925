/*
 * Declares a Retrofit form POST to the kqList path that selects one employee's records by a time
 * string and emits a NetworklResult wrapping a list of KqListDetails.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqListDetails;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 获取当前月考勤记录List
 */
public interface FindKqListApi {
    /**
     * A null time is dropped from the form, so the request then carries only employeeId and
     * companyId, plus the Authorization header.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/find/kqList")
    Observable<NetworklResult<List<KqListDetails>>> findKqList(@Header("Authorization") String token
            , @Field("employeeId") String employeeId
            , @Field("companyId") String companyId
            , @Field("time") String time
    );
}
