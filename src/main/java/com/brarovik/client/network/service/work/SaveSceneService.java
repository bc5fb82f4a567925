/*
 * Retrofit declaration of a form-encoded POST to /app/devScene/saveDevScene, the same path
 * SaveSceneInfoServer uses. The result arrives as an RxJava 1 Observable of NetworkResult<String>
 * once it is subscribed.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Description:保存情景(接口api)
 * 
 */
public interface SaveSceneService {

    /**
     * Unlike SaveSceneInfoServer, this call sends id and sceType and omits sceDesc and type. It
     * takes sceIndex as a String and sends it as given. The parameter order also differs, so
     * callers switching between the two must remap their arguments.
     */
    @FormUrlEncoded
    @POST("/app/devScene/saveDevScene")
    Observable<NetworkResult<String>> saveSceneService(@Field("token") String token,
                                                       @Field("orgId") String orgId,
                                                       @Field("userId") String userId,
                                                       @Field("id") String id,
                                                       @Field("name") String name,
                                                       @Field("operation") String operation,
                                                       @Field("operationStr") String operationStr,
                                                       @Field("sourceId") String sourceId,
                                                       @Field("sceIndex") String sceIndex,
                                                       @Field("status") String status,
                                                       @Field("ownType") String ownType,
                                                       @Field("sceType") String sceType);
}
