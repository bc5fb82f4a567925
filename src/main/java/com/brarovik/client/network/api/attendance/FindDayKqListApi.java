/*
 * Declares a Retrofit form POST to the kqList path that fetches one employee's attendance records
 * between two timestamps and emits a list of KqListDetails.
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
 * 按起止时间获取考勤记录List
 */
public interface FindDayKqListApi {
    /**
     * FindKqListApi posts to the same path with a time string in place of this startTime and
     * endTime pair. The long fields are always written to the form, so they cannot be omitted.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/find/kqList")
    Observable<NetworklResult<List<KqListDetails>>> findDayKqList(@Header("Authorization") String token
            , @Field("employeeId") String employeeId
            , @Field("companyId") String companyId
            , @Field("startTime") long startTime
            , @Field("endTime") long endTime
    );
}
