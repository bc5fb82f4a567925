package com.brarovik.client.network.service.home;

import com.brarovik.client.network.http.NetworkResult;
import com.brarovik.client.personal.bean.AttendanceListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/*考勤，代码命名规则：url + Service*/
public interface AttendanceQueryService {
    /*
    * 根据部门和用户姓名查询用户考勤信息
    * */
    @FormUrlEncoded
    @POST("/app/attendance/attendanceMonth")
    Observable<NetworkResult<AttendanceListBean>> attendanceQueryService(@Field("token") String token, @Field("orgId") String orgId,
                                                                         @Field("userId") String userId, @Field("departmentId") String departmentId,
                                                                         @Field("userName") String userName, @Field("pageNo") int pageNo,
                                                                         @Field("pageSize") int pageSize, @Field("startTime") long startTime,
                                                                         @Field("endTime") long endTime);


}
