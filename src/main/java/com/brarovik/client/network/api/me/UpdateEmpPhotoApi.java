package com.brarovik.client.network.api.me;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 功能：修改员工证件头像
 */
public interface UpdateEmpPhotoApi {

    /**
     * 员工修改证件图片
     * @param token
     * @param id
     * @param flag  类型
     * @param companyId
     * @param photoOne  照片
     * @param photoTwo  照片二
     * @param photoThree    照片三
     * @return
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/updateEmpPhoto")
    Observable<NetworklResult<Boolean>> updateEmpPhoto(@Header("Authorization") String token,
                                             @Field("id") String id,
                                             @Field("flag") String flag,
                                             @Field("companyId") String companyId,
                                             @Field("photoOne") String photoOne,
                                             @Field("photoTwo") String photoTwo,
                                             @Field("photoThree") String photoThree);



}
