package com.brarovik.client.network.api.meeting;

import com.brarovik.client.network.bean.meeting.MeetingType;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Queries meeting types, returning MeetingType entries.
 */
public interface FindMeetingTypeApi {
/*
* orgId 组织ID
* */
    @GET("/meetingSys/mtType/find")//查询会议类型
    Observable<NetworklResult<List<MeetingType>>> findMeetingType(@Header("Authorization")String token,
                                                                       @Query("id") String id,
                                                                       @Query("orgId") String orgId);
}
