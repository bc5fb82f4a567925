/*
 * Exchanges an authorization code and app credentials for a token at the WeChat OAuth endpoint.
 * The absolute URL overrides Retrofit's base URL, and the reply is parsed straight into
 * accessToken with no result wrapper.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.wxapi.accessToken;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WXgetAccessTokenApi {
    ///获取accessToen
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<accessToken> getAccessToen(@Query("appid") String appid,
                                          @Query("secret") String secret,
                                          @Query("code") String code,
                                          @Query("grant_type") String grant_type
                                          );
}
