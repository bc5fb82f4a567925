/*
 * Retrieves AppMtOrderRecordPo orders from /app/meet/nowMeet using only the token, orgId and
 * userId fields.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetNowMeetListService {
    /**
     * No date argument is sent, so which orders come back is left wholly to the server.
     */
    @FormUrlEncoded
    @POST("/app/meet/nowMeet")
    Observable<NetworkResult<List<AppMtOrderRecordPo>>> getNowMeetListService(@Field("token") String token, @Field("orgId") String orgId, @Field("userId") String userId);
}
