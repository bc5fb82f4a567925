/*
 * Declares a Retrofit GET call that returns a list of PeopleNum entries for an organisation
 * between two date strings.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.bean.bat.PeopleNum;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Takes the same orgId, sDate and eDate string parameters as TempGetAlarmNumByDayApi under the
 * same count prefix, with no paging.
 */
public interface TempGetPeopleCountApi {
    //    组织的进出人次
    @GET("/temperature/Count/getPeople")
    Observable<NetworklResult<List<PeopleNum>>> tempGetPeopleCount(@Header("Authorization") String authorization,
                                                                   @Query("orgId") String orgId, @Query("sDate") String sDate, @Query("eDate") String eDate);
}
