/*
 * Turns request failures into Exceptions whose messages can be shown to users, and screens OkHttp
 * responses by status code. toException checks types in a fixed order. Retrofit HttpException
 * comes first, then JSON and number parse errors, then UnknownHostException split by whether a
 * network is connected, then connection and socket errors. An ApiException keeps its own message,
 * and anything else gets a generic message. appContext must be set before an UnknownHostException
 * reaches toException, since the network check calls getSystemService on it.
 */
package com.nj.baijiayun.module_common.error;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.nj.baijiayun.lib_http.exception.ApiException;

import okhttp3.Response;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

import org.json.JSONException;

public class ErrorHandler {

    /**
     * A static slot shared by every caller, read only by the network check.
     */
    public static Context appContext;

    public static Exception toException(Throwable e) {
        Log.d("MX-*", "handleError--->" + e.getMessage());
        if (e instanceof HttpException) {
            // Every HttpException gets this one message, whatever its status code, because this
            // branch is tested first.
            return new Exception("解析错误");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof NumberFormatException
                || e instanceof IllegalArgumentException
                || e instanceof JsonSyntaxException
                || e instanceof MalformedJsonException
                ) {
            // NumberFormatException extends IllegalArgumentException, so any
            // IllegalArgumentException, parse-related or not, lands here.
            return new Exception("未能请求到数据，攻城狮正在修复!");
        } else if (e instanceof UnknownHostException) {
            // With no active connected network the no-network message is chosen. If a network is
            // up, the failure is reported as a server problem.
            if (!isNetworkAvailable(appContext)) {
                return new Exception("小乐提醒您,好像没网络哦！");
            } else {
                return new Exception("服务器开小差,请稍后重试！");
            }
        } else if (e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof SocketException) {
            // ConnectException is a SocketException subclass. SocketTimeoutException is listed
            // separately because it is not one.
            return new Exception("网络连接异常，请检查您的网络状态！");
        } else if (e instanceof ApiException) {
            // Passes the ApiException's message through, so the texts thrown by checkHttpResponse
            // reach the user unchanged.
            return new Exception(e.getMessage());
        } else {
            return new Exception("哎呀故障了，攻城狮正在修复！");
        }
    }

    /**
     * A null response throws. The code() values 401, 403, 404, 500 and 503 each throw an ApiException
     * with a fixed message; any other value returns the response unchanged.
     */
    public static Response checkHttpResponse(Response response) throws ApiException {
        Log.d("mx-*", "handleHttpResponse: " + response);
        if (response == null) {
            throw new ApiException("连接服务器失败!");
        } else if (401 == response.code()) {
            throw new ApiException("登录已过期,请重新登录!");
        } else if (403 == response.code()) {
            throw new ApiException("禁止访问!");
        } else if (404 == response.code()) {
            throw new ApiException("链接错误");
        } else if (503 == response.code()) {
            throw new ApiException("服务器升级中!");
        } else if (500 == response.code()) {
            throw new ApiException("服务器内部错误!");
        } else {
            // Codes not listed, such as 400 or 502, are returned as-is just like 200.
            return response;//对于200或者其他的正确返回码
        }
    }

    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both make this report no connection.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
