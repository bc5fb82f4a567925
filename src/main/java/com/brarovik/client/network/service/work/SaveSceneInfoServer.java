/*
 * Retrofit declaration of one form-encoded POST to /app/devScene/saveDevScene that returns an
 * RxJava 1 Observable of NetworkResult<String>. The request is made only once that Observable is
 * subscribed. SaveSceneService posts to the same path with a different set of fields.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SaveSceneInfoServer {

    /**
     * Each parameter becomes one form field under its quoted key. sceIndex is an int here and is
     * sent as its decimal text, so 3 is sent as "3".
     */
    @FormUrlEncoded
    @POST("/app/devScene/saveDevScene")
    Observable<NetworkResult<String>> saveSceneInfo(@Field("operationStr") String operationStr,
                                                    @Field("sourceId") String sourceId,
                                                    @Field("sceIndex") int sceIndex,
                                                    @Field("name") String name,
                                                    @Field("operation") String operation,
                                                    @Field("status") String status,
                                                    @Field("sceDesc") String sceDesc,
                                                    @Field("ownType") String ownType,
                                                    @Field("token") String token,
                                                    @Field("orgId") String orgId,
                                                    @Field("userId") String userId,
                                                    @Field("type") String type);
}
