/*
 * Deletes one interaction by id with an HTTP DELETE, returning a String result wrapped in
 * NetworklResult.
 */
package com.brarovik.client.network.api.dynamic;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 删除互动
 */
public interface DeleteInteractApi {
    /**
     * The id travels as a query parameter.
     */
    @DELETE("/messageSys/interact/delete")
    Observable<NetworklResult<String>> deleteInteract(@Header("Authorization") String key,
                                                      @Query("id") String id);
}
