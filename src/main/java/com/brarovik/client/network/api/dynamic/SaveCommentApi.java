/*
 * Saves a comment on a message via a form-encoded POST and returns an Observable of a
 * NetworklResult carrying a String.
 */
package com.brarovik.client.network.api.dynamic;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 保存评论
 */
public interface SaveCommentApi {
    /**
     * A null parentId is dropped from the form body by Retrofit, while createTime, a primitive
     * long chosen by the caller, is always sent.
     */
    @FormUrlEncoded
    @POST("/messageSys/comment/save")
    Observable<NetworklResult<String>> saveComment(@Header("Authorization") String key,
                                                   @Field("msgId") String msgId,
                                                   @Field("userId") String userId,
                                                   @Field("parentId") String parentId,
                                                   @Field("content") String content,
                                                   @Field("createTime") long createTime);
}
