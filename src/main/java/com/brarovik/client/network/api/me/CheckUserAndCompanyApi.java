package com.brarovik.client.network.api.me;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能：校验公司id和员工id是否匹配
 */
public interface CheckUserAndCompanyApi {

    /**
     * 校验公司id和员工id是否匹配
     * @param token
     * @param companyId
     * @param employeeId
     * @return
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/user/checkByIdAndCompanyId")
    Observable<NetworklResult<Boolean>> checkUserAndCompany(@Header("Authorization") String token,
                                                            @Field("companyId") String companyId,
                                                            @Field("employeeId") String employeeId);


}
