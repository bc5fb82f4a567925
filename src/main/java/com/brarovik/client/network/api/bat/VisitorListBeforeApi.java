/*
 * Declares a Retrofit GET call that returns a page of FcVisitor records for an organisation from
 * the visitor list before path.
 */
package com.brarovik.client.network.api.bat;

import com.brarovik.client.network.bean.bat.FcVisitor;
import com.brarovik.client.network.http.NetworklResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface VisitorListBeforeApi {

    /**
     * pageNo and pageSize are primitive ints and always sent, while Retrofit drops a null orgId
     * from the query.
     */
    @GET("/temperature/visitor/visitorListBefore")
    Observable<NetworklResult<List<FcVisitor>>> visitorListBefore(@Header("Authorization") String authorization, @Query("orgId") String orgId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
