package com.brarovik.client.network.api.me;

import com.brarovik.client.network.bean.me.BaseEmpComPhoto;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能：查询符合证照片
 */
public interface SelectEmpPhotoApi {

    /**
     * 查询员工证件头像
     * @param id
     * @param companyId
     * @return
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/selectEmpPhoto")
    Observable<NetworklResult<BaseEmpComPhoto>> selectEmpPhoto(@Header("Authorization") String token,
                                                               @Field("id") String id,
                                                               @Field("companyId") String companyId);

}
