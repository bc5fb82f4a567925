/*
 * Retrofit declaration of one form-encoded POST to /app/cit/saveCVR, which emits a
 * NetworkResult<String> through an RxJava 1 Observable once subscribed.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * @Description:发送邀请函(接口api)
 * 
 */
public interface SendInvitationCardService {

    /**
     * Twelve String parameters map one-to-one onto form fields. token, orgId and userId come
     * first, as in the other services here, followed by name, templateName, machineStart,
     * machineEnd, type, address, context, launchName and launchUserId. Every value is a String, so
     * the caller does any formatting of the start and end values.
     */
    @FormUrlEncoded
    @POST("/app/cit/saveCVR")
    Observable<NetworkResult<String>> sendInvitationCardService(@Field("token") String token,
                                                                @Field("orgId") String orgId,
                                                                @Field("userId") String userId,
                                                                @Field("name") String name,
                                                                @Field("templateName") String templateName,
                                                                @Field("machineStart") String machineStart,
                                                                @Field("machineEnd") String machineEnd,
                                                                @Field("type") String type,
                                                                @Field("address") String address,
                                                                @Field("context") String context,
                                                                @Field("launchName") String launchName,
                                                                @Field("launchUserId") String launchUserId);
}
