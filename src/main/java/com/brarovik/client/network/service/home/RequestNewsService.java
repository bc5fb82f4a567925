/*
 * Retrofit endpoint that fetches the news list using only token, org id and user id. No paging
 * fields are sent, and the payload decodes to NewsBean.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.network.bean.NewsBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface RequestNewsService {
    //    获取新闻列表
    @FormUrlEncoded
    @POST("/app/news/newsList")
    Observable<NetworkResult<NewsBean>> requestNewsService(@Field("token") String token,
                                                           @Field("orgId") String orgId,
                                                           @Field("userId") String userId);


}
