/*
 * Loads the AppMtOrderRecordPo orders between two instants from /app/meet/dailyMeet and returns
 * them as a List in NetworkResult.
 */
package com.brarovik.client.network.service.work;

import com.brarovik.client.network.bean.AppMtOrderRecordPo;
import com.brarovik.client.network.http.NetworkResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GetDailyMeetService {
    /**
     * dateDayStart and dateDayEnd are longs written as decimal text, so a value of 1700000000000
     * goes over as exactly that digit string.
     */
    @FormUrlEncoded
    @POST("/app/meet/dailyMeet")
    Observable<NetworkResult<List<AppMtOrderRecordPo>>> getDailyMeetService(@Field("token") String token, @Field("orgId") String orgId, @Field("userId") String userId,
                                                                            @Field("dateDayStart") long dateDayStart, @Field("dateDayEnd") long dateDayEnd);
}
