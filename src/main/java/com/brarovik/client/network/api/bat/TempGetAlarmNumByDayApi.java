/*
 * Declares a Retrofit GET call that returns a list of CountAlarmNumPo entries for an organisation
 * between two dates given as strings.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.bean.bat.CountAlarmNumPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface TempGetAlarmNumByDayApi {
    /**
     * sDate and eDate are sent exactly as the caller formats them, and a null value drops that
     * parameter. The call has no paging, so the whole list arrives in one response.
     */
    @GET("/temperature/Count/getAlarmNumByDay")
    Observable<NetworklResult<List<CountAlarmNumPo>>> tempGetAlarmNumByDay(@Header("Authorization") String authorization,
                                                                           @Query("orgId") String orgId, @Query("sDate") String sDate, @Query("eDate") String eDate);
}
