/*
 * Retrofit endpoint that fetches one message by id. It decodes the payload as the MessageBean type
 * nested inside MessageListBean, not as a whole list bean.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.homepage.bean.MessageListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetMessageDetailService {

    /**
     * A null id is dropped from the form body by Retrofit rather than sent as text.
     */
    @FormUrlEncoded
    @POST("/app/message/findMessageById")
    Observable<NetworkResult<MessageListBean.MessageBean>> getMessageDetailService(@Field("token") String token,
                                                                                   @Field("orgId") String orgId,
                                                                                   @Field("userId") String userId,
                                                                                   @Field("id") String id);
}
