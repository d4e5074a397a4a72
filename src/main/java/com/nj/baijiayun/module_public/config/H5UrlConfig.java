package com.nj.baijiayun.module_public.config;

import android.content.Context;

import com.lanrerio.netty.NettyConst;
import com.nj.baijiayun.basic.provider.InitContextProvider;
import com.nj.baijiayun.module_public.R;

/**
 * The servers: the API base URL and the chat host and port. Each comes from a system property when
 * one is set (mx.base_url, mx.chat_host, mx.chat_port; setServers sets all three), otherwise from
 * the resources (values/config.xml).
 */
public class H5UrlConfig {

    public static final String BASE_URL_PROPERTY = "mx.base_url";
    public static final String CHAT_HOST_PROPERTY = "mx.chat_host";
    public static final String CHAT_PORT_PROPERTY = "mx.chat_port";

    /** A school's H5 detail page on the API server; the school id is appended. setServers moves it. */
    public static String SCHOOL_DETAIL_URL = getH5Url("schoolDetail?schoolId=");

    /** Points this run at other servers; the chat client's next connection uses them. */
    public static void setServers(String baseUrl, String chatHost, int chatPort) {
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        System.setProperty(CHAT_HOST_PROPERTY, chatHost);
        System.setProperty(CHAT_PORT_PROPERTY, String.valueOf(chatPort));
        SCHOOL_DETAIL_URL = (baseUrl.endsWith("/") ? baseUrl : baseUrl + "/") + "h5/schoolDetail?schoolId=";
        NettyConst.setHost(chatHost, chatPort);
    }

    /** Ends with '/': the services' paths are relative to it. */
    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null) {
            url = context().getString(R.string.base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** The H5 pages are served under h5/ of the API server. */
    public static String getBaseH5Url() {
        return getBaseUrl() + "h5/";
    }

    public static String getDefaultH5Url() {
        return getBaseH5Url();
    }

    /** The H5 page of a path such as "News?type=1" or "/order?order_type=1". */
    public static String getH5Url(String path) {
        if (path.startsWith("http")) return path;
        return getBaseH5Url() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String getChatHost() {
        String host = System.getProperty(CHAT_HOST_PROPERTY);
        return host != null ? host : context().getString(R.string.chat_host);
    }

    public static int getChatPort() {
        String port = System.getProperty(CHAT_PORT_PROPERTY);
        return port != null ? Integer.parseInt(port) : context().getResources().getInteger(R.integer.chat_port);
    }

    /** An H5 page of the server: its path below the server's h5/ pages. */
    public static String getFullUrl(String path) {
        return getH5Url(path);
    }

    /** The path of the "my group buys" (我的拼团) page, for getFullUrl. */
    public static String getMyAssembleUrl() {
        return "assemble/my";
    }

    /** The comments page of a course; the course's "id" is added as a parameter. */
    public static String getCourseCommentUrl() {
        return getFullUrl("course/comment");
    }

    private static Context context() {
        return InitContextProvider.getContext();
    }
}
