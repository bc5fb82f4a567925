/*
 * Declares a Retrofit form POST that sends an employee id, company id and date to the repair check
 * path and yields a Boolean inside NetworklResult.
 */
package com.brarovik.client.network.api.attendance;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface repairCheckApi {
    //    补签校验
    @FormUrlEncoded
    @POST("/attendance/attendance/repairRecord/repairCheck")
    Observable<NetworklResult<Boolean>> repairCheck(@Header("Authorization") String authorization,
                                                    @Field("employeeId") String employeeId, @Field("companyId") String companyId, @Field("date") String date);
}
