/*
 * Fetches the MtMeetNotify entries tied to one mtId from /app/meet/notifysList and emits them as a
 * List.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.MtMeetNotify;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetNotifysListService {
    /**
     * mtId is a string here, as in GetMeetOrderStatusService and OrderMeetService, and no paging
     * fields are sent.
     */
    @FormUrlEncoded
    @POST("/app/meet/notifysList")
    Observable<NetworkResult<List<MtMeetNotify>>> getNotifysListService(@Field("token") String token, @Field("orgId") String orgId, @Field("userId") String userId,
                                                                         @Field("mtId") String mtId);
}
