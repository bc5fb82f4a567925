package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqAttendanceStatisticsPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 月度统计
 */
public interface MyAttendanceByTypeApi {
    /**
     * Also sends status and time. A null status or time is omitted from the form, while startTime
     * and endTime are always sent.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/status/findStatus")
    Observable<NetworklResult<List<KqAttendanceStatisticsPo>>> myAttendanceByType(@Header("Authorization") String token
            , @Field("companyId") String companyId
            , @Field("empId") String employeeId
            , @Field("status") String status
            , @Field("time") String time
            , @Field("startTime") long startTime
            , @Field("endTime") long endTime);
}
