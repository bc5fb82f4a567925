/*
 * Posts a prebuilt RequestBody to the file upload path, sent as given with its own content type,
 * and receives a String payload in the result wrapper.
 */
package com.brarovik.client.network.api.upload;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UploadApi {
    //上传文件
    @POST("/fileSystem/upload")
    Observable<NetworklResult<String>> uploadFile(@Body RequestBody paramFormFlowing);
}
