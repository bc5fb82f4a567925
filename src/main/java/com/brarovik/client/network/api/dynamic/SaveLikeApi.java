/*
 * Records a like on a message through a form-encoded POST and returns an Observable of a
 * NetworklResult with a String.
 */
package com.brarovik.client.network.api.dynamic;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 点赞
 */
public interface SaveLikeApi {
    /**
     * DeleteLikeApi takes the same msgId and userId pair, as query parameters rather than form
     * fields.
     */
    @FormUrlEncoded
    @POST("/messageSys/like/save")
    Observable<NetworklResult<String>> saveLike(@Header("Authorization") String key,
                                                @Field("msgId") String msgId,
                                                @Field("userId") String userId);
}
