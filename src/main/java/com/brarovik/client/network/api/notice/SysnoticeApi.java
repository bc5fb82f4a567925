/*
 * Declares a Retrofit GET that pages through notices for a company, optionally narrowed by id and
 * title, and returns a list of SysnoticeResulet in the wrapper.
 */
package com.brarovik.client.network.api.notice;

import com.brarovik.client.network.bean.notice.SysnoticeResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface SysnoticeApi {

    /**
     * The Java parameter Id is sent under the lowercase key id. Title is URL-encoded by Retrofit,
     * so spaces and non-ASCII text survive, and null filters are omitted.
     */
    @GET("/messageSys/notice/select")
    Observable<NetworklResult<List<SysnoticeResulet>>> findSysNotice(@Header("Authorization") String Authorization,
                                                                     @Query("id") String Id,
                                                                     @Query("companyId") String companyId,
                                                                     @Query("title") String title,
                                                                     @Query("pageNo") int pageNo,
                                                                     @Query("pageSize") int pageSize);


}
