/*
 * Retrofit endpoint for one page of messages: pageNo and pageSize select the page, status is
 * passed through as a string, and the reply decodes to MessageListBean.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.homepage.bean.MessageListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetMessageService {

    /**
     * The int page fields are sent as decimal text, so 1 and 20 arrive as "1" and "20".
     */
    @FormUrlEncoded
    @POST("/app/message/messageList")
    Observable<NetworkResult<MessageListBean>> getMessageService(@Field("token") String token,
                                             @Field("orgId") String orgId,
                                             @Field("userId") String userId,
                                             @Field("pageNo") int pageNo,
                                             @Field("pageSize") int pageSize,
                                             @Field("status") String status);
}
