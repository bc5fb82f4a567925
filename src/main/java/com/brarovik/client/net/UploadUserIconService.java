package com.brarovik.client.net;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service. The type is sent as a URL query parameter and the file as a multipart part,
 * which the caller builds with the file's content. The Void result means the response carries no
 * parsed value.
 */
public interface UploadUserIconService
{
    @Multipart
    @POST("/files/upload")
    Observable<Void> uploadUserIcon(@Query("type") String type, @Part MultipartBody.Part file);
}
