/*
 * Declares a Retrofit form POST that saves a repair record for an employee and emits the stored
 * KqRepairRecord wrapped in NetworklResult.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.bean.attendance.KqRepairRecord;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SaveRepairRecordApi {
    /**
     * repairTime is a single long and is always present in the form. remakes, employeeId and
     * companyId are strings and are left out of the body when null.
     */
    @FormUrlEncoded
    @POST("/attendance/attendance/repairRecord/save")
    Observable<NetworklResult<KqRepairRecord>> saveRepairRecord(@Header("Authorization") String token
            , @Field("employeeId") String employeeId
            , @Field("companyId") String companyId
            ,@Field("repairTime")long repairTime
            ,@Field("remakes") String remakes);
}
