package com.brarovik.client.network.api.feedback;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能：反馈意见接口
 */
public interface FeedBackApi {




    /**
     * 保存意见
     * @param token
     * @param id
     * @param userId
     * @param feedDesc
     * @param feedPic
     * @param contact
     * @param createTime
     * @return
     */

    @FormUrlEncoded
    @POST("/messageSys/feedback/save")
    Observable<NetworklResult<Object>> feedBack(@Header("Authorization") String token,
                                                @Field("id") String id,
                                                @Field("userId") String userId,
                                                @Field("feedDesc") String feedDesc,
                                                @Field("feedPic") String feedPic,
                                                @Field("contact") String contact,
                                                @Field("createTime") long createTime);


}
