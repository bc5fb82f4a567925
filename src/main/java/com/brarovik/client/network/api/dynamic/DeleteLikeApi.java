/*
 * Removes a like with an HTTP DELETE identified by the message id and user id, both sent as query
 * parameters.
 */
package com.brarovik.client.network.api.dynamic;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 取消点赞
 */
public interface DeleteLikeApi {
    /**
     * A null msgId or userId is left out of the query by Retrofit.
     */
    @DELETE("/messageSys/like/delete")
    Observable<NetworklResult<String>> deleteLike(@Header("Authorization") String key,
                                                  @Query("msgId") String msgId,
                                                  @Query("userId") String userId);
}
