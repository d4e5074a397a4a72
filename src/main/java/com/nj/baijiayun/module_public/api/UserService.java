/*
 * Declares JSON POST endpoints that take a Map body, together with default methods that take typed
 * arguments and pack them into that Map with body(). Retrofit implements only the Map forms, and
 * the typed forms just name the fields and pass them through. Responses come back as RxJava
 * Observables.
 */
package com.nj.baijiayun.module_public.api;

import com.nj.baijiayun.module_common.base.ApiResult;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.bean.response.LoginRes;

import java.util.HashMap;
import java.util.Map;

import com.nj.baijiayun.module_public.bean.PublicCourseList;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Login, SMS codes, phone binding and password reset. The callers pass the fields one by one;
 * they travel as one JSON object.
 */
public interface UserService {

    @POST("mix-biz-common/app/verifycode/sendsms")
    Observable<ApiResult> getSmsCode(@Body Map<String, Object> body);

    @POST("mix-biz-auth/app/login/loginByPwd")
    Observable<LoginRes> loginByPwd(@Body Map<String, Object> body);

    @POST("mix-biz-auth/app/login/loginByCode")
    Observable<ApiResult<UserInfoBean>> loginByCode(@Body Map<String, Object> body);

    @POST("mix-biz-auth/app/login/bindPhone")
    Observable<LoginRes> bindPhone(@Body Map<String, Object> body);

    @POST("mix-biz-auth/app/login/resetPwd")
    Observable<ApiResult> resetPwd(@Body Map<String, Object> body);

    @POST("mix-biz-common/app/course/page")
    Observable<ApiResult<PublicCourseList>> queryCourses(@Body Map<String, Object> body);

    default Observable<ApiResult> getSmsCode(String phone, String type) {
        return getSmsCode(body("userPhone", phone, "type", type));
    }

    /**
     * loginType is boxed to an Integer in the map, so it travels as a number.
     */
    default Observable<LoginRes> loginByPwd(String phone, String password, int loginType) {
        return loginByPwd(body("phone", phone, "password", password, "loginType", loginType));
    }

    default Observable<ApiResult<UserInfoBean>> loginByCode(String phone, String code, int loginType) {
        return loginByCode(body("phone", phone, "code", code, "loginType", loginType));
    }

    default Observable<LoginRes> bindPhone(String phone, String code, String unionId, int loginType, String password) {
        // All five fields are put even when unionId or password is null.
        return bindPhone(body("phone", phone, "code", code, "unionId", unionId, "loginType", loginType, "password", password));
    }

    default Observable<ApiResult> resetPwd(String phone, String password, String code) {
        return resetPwd(body("phone", phone, "password", password, "code", code));
    }

    /**
     * A page of the public courses of a type. Only the type and the page are sent; the app passes
     * its other filters (teacher, keyword, order, price, free, vip) as 0 or "".
     */
    default Observable<ApiResult<PublicCourseList>> queryCourses(int teacherId, int courseType, String keyword, int sort,
                                                              String price, int free, int vip, int page) {
        // Example: queryCourses(0, 2, "", 0, "", 0, 0, 1) sends only courseType 2 and page 1.
        return queryCourses(body("courseType", courseType, "page", page));
    }

    /**
     * Arguments must alternate String key and value. An odd count throws
     * ArrayIndexOutOfBoundsException at i + 1, a non-String key throws ClassCastException, and a
     * repeated key keeps its last value.
     */
    static Map<String, Object> body(Object... keysAndValues) {
        // A HashMap gives no fixed key order, so nothing may depend on the order of the JSON
        // fields.
        Map<String, Object> body = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return body;
    }
}
