package com.brarovik.client.net;

import java.io.File;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit service. Both arguments are sent as URL query parameters and nothing goes in the
 * request body. The Void result means the response carries no parsed value.
 */
public interface UploadUserIconService
{
    @POST("/files/upload")
    Observable<Void> uploadUserIcon(@Query("type") String type, @Query("file") File file);
}
