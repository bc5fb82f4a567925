/*
 * Declares a Retrofit form POST to kqListApp, which emits KqListAppModel rows rather than the
 * KqListDetails returned by the kqList path.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqListAppModel;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 管理端获取当前月考勤记录List
 */
public interface FindKqListAppApi {
    /**
     * The employeeId argument is sent under the form key empId. Renaming the Java parameter has no
     * effect on the request, but changing the annotation value does.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/find/kqListApp")
    Observable<NetworklResult<List<KqListAppModel>>> findKqListApp(@Header("Authorization") String token
            , @Field("empId") String employeeId
            , @Field("companyId") String companyId
            , @Field("time") String time
    );
}
