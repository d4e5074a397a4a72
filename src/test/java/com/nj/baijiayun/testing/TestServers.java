package com.nj.baijiayun.testing;

import com.nj.baijiayun.module_public.api.ApiFactory;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.helper.UserManager;

import standin.StandInServers;

/**
 * The stand-in servers for the tests: started once (on free ports) and stopped when the JVM ends.
 * start() also points the app's settings (H5UrlConfig: base URL, chat host and port) at them;
 * call it before the code under test makes its first request.
 */
public final class TestServers {

    private static StandInServers servers;

    private TestServers() {
    }

    public static synchronized StandInServers start() {
        if (servers == null) {
            final StandInServers started = StandInServers.start(0, 0);
            Runtime.getRuntime().addShutdownHook(new Thread(started::stop));
            servers = started;
        }
        H5UrlConfig.setServers(servers.baseUrl(), servers.chatHost(), servers.chatPort());
        return servers;
    }

    /**
     * Logs in as a seeded account (password 123456) through the app's own login call and keeps
     * the user as the app does after a login.
     */
    public static UserInfoBean loginAs(String phone) {
        start();
        UserInfoBean user = ApiFactory.getUserService().loginByPwd(phone, "123456", 1).blockingFirst().getData();
        UserManager.getInstance().saveUser(user);
        return user;
    }
}
