/*
 * Declares a Retrofit GET that pages through card-patch records for a company and viewing
 * employee, optionally narrowed by status. It returns a list of PatchCardResulet in the result
 * wrapper.
 */
package com.brarovik.client.network.api.notice;

import com.brarovik.client.network.bean.notice.PatchCardResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SearchPatchCardApi {

    /**
     * Query keys come out as companyId, nowEmployeeId, status, pageNo and pageSize. The two ints
     * are always sent, and a null String is skipped.
     */
    @GET("/attendance/attendance/repairRecord/selectAll")
    Observable<NetworklResult<List<PatchCardResulet>>> searchPatchcard(@Header("Authorization") String Authorization,
                                                                       @Query("companyId") String companyId,
                                                                       @Query("nowEmployeeId") String nowEmployeeId,
                                                                    @Query("status") String status,
                                                                    @Query("pageNo") int pageNo,
                                                                       @Query("pageSize") int pageSize);
}
