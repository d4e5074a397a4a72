package com.nj.baijiayun.module_public.api;

import com.nj.baijiayun.module_public.bean.LoginReq;
import com.nj.baijiayun.module_public.bean.response.LoginRes;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PublicService {

    /** Refreshes the profile of the token's user: {password, phone, unionId}. */
    @POST("mix-biz-auth/app/login/login")
    Observable<LoginRes> login(@Body LoginReq req);
}
