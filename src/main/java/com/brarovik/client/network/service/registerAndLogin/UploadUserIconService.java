/*
 * Declares a POST to /app/files/upload whose RequestBody is built by the caller with no extra
 * headers. Its reply wraps an IconUrlBean.
 */
package com.brarovik.client.network.service.registerAndLogin;

import com.brarovik.client.network.bean.IconUrlBean;
import com.brarovik.client.network.http.NetworkResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface UploadUserIconService {
    @POST("/app/files/upload")
    Observable<NetworkResult<IconUrlBean>> uploadUserIcon(
            @Body RequestBody uploadBase64str
    );

}
