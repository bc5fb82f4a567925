package com.brarovik.client.network.api.login;

import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 功能：员工保存证件照片
 */
public interface SaveEmpPhotoApi {



    /**
     * 员工保存证件照片
     * @param id
     * @param companyId
     * @param photoOne
     * @param photoTwo
     * @param photoThree
     * @return
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/employee/saveEmpPhoto")
    Observable<NetworklResult<String>> saveEmpPhoto(@Field("id") String id,
                                           @Field("companyId") String companyId,
                                           @Field("photoOne") String photoOne,
                                           @Field("photoTwo") String photoTwo,
                                           @Field("photoThree") String photoThree);


}
