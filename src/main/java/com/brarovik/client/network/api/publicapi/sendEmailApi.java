/*
 * Posts a mail request with recipients, a title, a template name and data as form fields.
 */
package com.brarovik.client.network.api.publicapi;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The mail array is expanded into one repeated mail field per element, so two addresses give
 * mail=x&mail=y; null elements are skipped.
 */
public interface sendEmailApi {
    //发送邮件
    @FormUrlEncoded
    @POST("/messageSys/send/mail")
    Observable<NetworklResult<Object>> sendEmail(@Header("Authorization") String token
            , @Field("mail") String[] mail
            , @Field("title") String title
            , @Field("mailTemplate") String mailTemplate
            , @Field("data") String data
    );
}
