package com.nj.baijiayun.module_assemble.api;

import com.nj.baijiayun.module_assemble.bean.response.AssembleListResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The group-buy (拼团) endpoints.
 */
public interface AssembleService {

    /**
     * One page (from 1) of the group buys of a kind, "course" or "book".
     */
    @GET("mix-biz-common/app/assemble/list")
    Observable<AssembleListResponse> getAssembleList(@Query("type") String type, @Query("page") int page);
}
