/*
 * Declares a Retrofit endpoint that fetches a page of blacklist entries by GET. The token goes in
 * the Authorization header, every filter and the paging go as query parameters, and the reply
 * arrives as an RxJava Observable of a NetworklResult wrapping a list.
 */
package com.brarovik.client.network.api.blacklist;

import com.brarovik.client.network.bean.blacklist.BlackListResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface BlackListApi {
    /**
     * The cardNum argument goes out under the query name "name", and the leading slash makes
     * Retrofit resolve this path from the base URL's host.
     */
    @GET("/baseInfo/blacklist/select")
    Observable<NetworklResult<List<BlackListResulet>>> getBlackList(@Header("Authorization") String key,
                                                                    @Query("id") String id,
                                                                    @Query("name") String cardNum,
                                                                    @Query("companyId") String companyId,
                                                                    @Query("startTime") long startTime,
                                                                    @Query("endTime") long endTime,
                                                                    @Query("pageNo") int pageIndex,
                                                                    @Query("pageSize") int pageSize);
}
