/*
 * Lists one page of devices belonging to a group at /app/devGroup/getDeviceByGroupId and parses it
 * into a MyDeviceListBean.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MyDeviceListBean;
import com.brarovik.client.network.http.NetworkResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDeviceByGroupIdService {
    /**
     * Three interfaces post to this path: this one sends id and nam, GetDeviceService sends
     * keyWord and typ, and GetMyDeviceServer sends typ alone, all with pageNo and pageSize. Field
     * names go out exactly as written in the annotations, whatever the Java parameter is called.
     */
    @FormUrlEncoded
    @POST("/app/devGroup/getDeviceByGroupId")
    Observable<NetworkResult<MyDeviceListBean>> getDeviceByGroupIdService(@Field("token") String token,
                                                                         @Field("orgId") String orgId,
                                                                         @Field("userId") String userId,
                                                                         @Field("id") String id,
                                                                         @Field("nam") String nam,
                                                                         @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize);
}
