package com.nj.baijiayun.module_public.helper.update;

import com.nj.baijiayun.module_common.base.ApiResult;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The version check, at the full URL UpdateHelper was given.
 */
public interface UpdateService {
    @GET
    Observable<ApiResult<AppVersionBean>> getLastVersion(@Url String url);
}
