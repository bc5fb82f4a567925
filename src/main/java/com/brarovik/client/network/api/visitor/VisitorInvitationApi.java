/*
 * Retrofit declaration of a form-encoded POST that creates a visitor from name, visitor type,
 * phone, start and end times, context, address, the launching user, company, photo and a flag,
 * returning an invitation result bean.
 */
package com.brarovik.client.network.api.visitor;

import com.brarovik.client.network.bean.visitor.InvitationResulet;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 创建访客
 */
public interface VisitorInvitationApi {
    /**
     * The server matches the twelve form fields by their annotation names, so reordering Java
     * parameters changes only callers. Many neighbouring parameters are Strings, so swapping two
     * at a call site still compiles and sends wrong values. startTime and endTime are primitive
     * longs, always sent as decimal text; nothing here converts them, so the caller must supply
     * the unit the server expects. The photo travels as a plain string inside the URL-encoded
     * body.
     */
    @FormUrlEncoded
    @POST("/baseInfo/base/visitor/saveVisitor")
    Observable<NetworklResult<InvitationResulet>> saveVisitorvisitor(@Header("Authorization") String authorization,
                                                                                @Field("name") String name,
                                                                                @Field("visitorTypeId") String visitorTypeId,
                                                                                @Field("phone") String phone,
                                                                                @Field("startTime") long startTime,
                                                                                @Field("endTime") long endTime,
                                                                                @Field("context") String context,
                                                                                @Field("address") String address,
                                                                                @Field("launchUserId") String launchUserId,
                                                                                @Field("launchUserName") String launchUserName,
                                                                                @Field("companyId") String companyId,
                                                                                @Field("photo") String photo,
                                                                                @Field("flag") String flag);
}
