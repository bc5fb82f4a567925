package com.brarovik.client.network.api.video;

import com.brarovik.client.network.bean.video.VideoSearchResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 查询设备
 */
public interface videoSearchApi {
    /**
     * Issues a GET that searches devices. Paging values are passed as strings and go out as query
     * parameters unchanged.
     */
    @GET("/mvSys/video/select")
    Observable<NetworklResult<List<VideoSearchResulet>>> videoSearch(@Header("Authorization") String authorization,
                                                                 @Query("name") String name,
                                                                 @Query("companyId") String companyId,
                                                                 @Query("pageNo") String pageNo,
                                                                 @Query("pageSize") String pageSize);

}
