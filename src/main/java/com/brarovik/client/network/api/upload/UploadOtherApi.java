/*
 * Uploads to the same path as UploadApi but as multipart, where the single MultipartBody.Part
 * supplies its own name, headers and content. The reply is a String in the result wrapper.
 */
package com.brarovik.client.network.api.upload;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadOtherApi {
    //上传文件

    @Multipart
    @POST("/fileSystem/upload")
    Observable<NetworklResult<String>> uploadFile(@Part MultipartBody.Part paramFormFlowing);
}
