/*
 * Retrofit endpoint that fetches the contact list and decodes it as MyAddressListBean, passing
 * keyWords through as a form field. Because the path begins with a slash, Retrofit resolves it
 * from the host root and drops any path on the base URL.
 */
package com.brarovik.client.network.service.home;

import com.brarovik.client.network.bean.MyAddressListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetAddressListService {
    //    获取通讯录信息
    @FormUrlEncoded
    @POST("/app/department/phoneList")
    Observable<NetworkResult<MyAddressListBean>> getAddressListService(@Field("token") String token,
                                                                       @Field("orgId") String orgId,
                                                                       @Field("userId") String userId,
                                                                       @Field("keyWords") String keyWords);
}
