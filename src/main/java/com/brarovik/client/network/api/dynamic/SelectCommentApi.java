package com.brarovik.client.network.api.dynamic;

import com.brarovik.client.network.bean.dynamic.HdCommentPo;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 筛选评论
 */
public interface SelectCommentApi {
    /**
     * Paging values are Strings here, unlike the int paging in other list calls.
     */
    @GET("/messageSys/comment/select")
    Observable<NetworklResult<List<HdCommentPo>>> selectComment(@Header("Authorization") String key,
                                                                @Query("msgId") String msgId,
                                                                @Query("companyId") String companyId,
                                                                @Query("pageNo") String pageNo,
                                                                @Query("pageSize") String pageSize);
}
