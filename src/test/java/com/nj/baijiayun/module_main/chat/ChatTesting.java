package com.nj.baijiayun.module_main.chat;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.nj.baijiayun.module_common.base.BaseAppActivity;
import com.nj.baijiayun.testing.TestServers;

import java.io.DataOutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Waiting for answers, reading the rows of a chat, and a second chat member for the chat tests. */
final class ChatTesting {
    private ChatTesting() {
    }

    /** Logs in and grants what a user grants on the chat screens' permission request. */
    static void loginWithPermissions(String phone) {
        TestServers.loginAs(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(BaseAppActivity.MEDIA_PERMISSIONS);
    }

    /** Idles the main looper until cond holds (answers arrive from other threads). */
    static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 1200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** The visible texts under the view, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Whether some visible text under the view contains the part. */
    static boolean shows(View v, String part) {
        for (String t : texts(v)) if (t.contains(part)) return true;
        return false;
    }

    /** Whether the list, scrolled to its newest row, shows the part. */
    static boolean showsAtEnd(androidx.recyclerview.widget.RecyclerView list, String part) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return shows(list, part);
    }

    /** The first shown view with the id in the list's rows. */
    static View shownInRows(androidx.recyclerview.widget.RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    /** The list's row showing the part, or null. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String part) {
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), part)) return list.getChildAt(i);
        return null;
    }

    /** Another member's chat client: binds as the user and sends one packet (cmd 3/4/5). */
    static void sendAs(int userId, String userFlag, int classId, int command, String body) throws Exception {
        try (Socket s = new Socket(TestServers.start().chatHost(), TestServers.start().chatPort())) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            frame(out, 2, "{\"command\":2,\"loginInfo\":{\"userId\":" + userId + ",\"schoolId\":1001,\"userFlag\":\"" + userFlag
                    + "\"},\"classIds\":[" + classId + "]}");
            frame(out, command, body);
            Thread.sleep(300);
        }
    }

    private static void frame(DataOutputStream out, int command, String json) throws Exception {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        out.writeInt(8899);
        out.writeByte(command);
        out.writeInt(b.length);
        out.write(b);
        out.flush();
    }
}
