/*
 * A user with a token, id 1 and one class (101) is saved before connecting. The test then polls
 * the listener until the bind reply arrives.
 */
package com.lanrerio.netty.handler;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrerio.netty.NettyClient;
import com.lanrerio.netty.NettyConst;
import com.lanrerio.netty.bean.Packet;
import com.lanrerio.netty.listener.NettyClientListener;
import com.nj.baijiayun.module_public.bean.ClassBean;
import com.nj.baijiayun.module_public.bean.UserInfoBean;
import com.nj.baijiayun.module_public.helper.UserManager;
import com.nj.baijiayun.testing.TestServers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The handler binds the logged-in user when the link comes up and hands the answer on. */
@RunWith(RobolectricTestRunner.class)
public class NettyClientHandlerTest {

    static class BindListener implements NettyClientListener {
        /**
         * The field is volatile because onMessage may run on the client's own thread while the
         * test loop reads it.
         */
        volatile boolean bound;

        @Override
        public void onMessage(Packet msg, int command) {
            // Only the bind reply counts; the packet's own command is read and the command
            // argument is ignored.
            if (msg.getCommand() == NettyConst.CMD_BIND_CHAT_R) {
                bound = true;
            }
        }

        @Override
        public void onStatusChanged(int pos, int status) {
        }
    }

    @After
    public void tearDown() {
        NettyClient.getInstance().disconnect();
    }

    @Test
    public void connectingBindsTheUserAndDispatchesTheReply() throws Exception {
        TestServers.start();
        UserInfoBean user = new UserInfoBean();
        user.setToken("t");
        user.setUserId(1);
        ClassBean cls = new ClassBean();
        cls.classId = 101;
        user.setClassList(Collections.singletonList(cls));
        // The user is saved before connect, so there is someone to bind when the link comes up.
        UserManager.getInstance().saveUser(user);

        BindListener listener = new BindListener();
        NettyClient.getInstance().connect(listener);
        // Polls at most 100 times with 50 ms pauses, about five seconds in all. Each pass runs the
        // main looper so that replies posted there are delivered.
        for (int i = 0; i < 100 && !listener.bound; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(listener.bound);
    }
}
