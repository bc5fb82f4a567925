/*
 * Triggers a scene through a form-encoded POST carrying the organisation, scene, name and user
 * fields, with the token in the Authorization header and a String result wrapped in
 * NetworklResult.
 */
package com.brarovik.client.network.api.device;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ControlSceneApi {
    /**
     * A leading slash makes Retrofit resolve this path from the base URL's host.
     */
    @FormUrlEncoded
    @POST("/devsys/appDevScene/controlScene")
    Observable<NetworklResult<String>> controlScene(@Header("Authorization") String key,
                                                    @Field("orgId") String orgId,
                                                    @Field("sceneId") String sceneId,
                                                    @Field("name") String name,
                                                    @Field("userId") String userId);
}
