/*
 * Declares a Retrofit GET that pages through user entries of one company filtered by status,
 * returning a list of userResulet in the result wrapper.
 */
package com.brarovik.client.network.api.notice;

import com.brarovik.client.network.bean.notice.userResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface AdminUserListApi {

    /**
     * Query values are URL-encoded by Retrofit. A null status or companyId is dropped, while
     * pageNo and pageSize, being ints, always appear.
     */
    @GET("/baseInfo/base/user/select")
    Observable<NetworklResult<List<userResulet>>> selectAdminUserList(@Header("Authorization") String Authorization,
                                                                      @Query("status") String status,
                                                                      @Query("companyId") String companyId,
                                                                      @Query("pageNo") int pageNo,
                                                                      @Query("pageSize") int pageSize);

}
