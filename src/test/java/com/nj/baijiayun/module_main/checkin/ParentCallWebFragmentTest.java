/*
 * Attaches ParentCallWebFragment to a plain FragmentActivity after logging in, and checks that its
 * web view loads the test server's h5/wealth page, which comes from the logged-in user's
 * configuration.
 */
package com.nj.baijiayun.module_main.checkin;

import static com.nj.baijiayun.testing.Wait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.nj.baijiayun.module_assemble.ui.AssembleTest;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParentCallWebFragmentTest {

    @Test
    public void parentCallPageOfTheUsersConfigIsShown() {
        TestServers.loginAs("13800000001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ParentCallWebFragment fragment = new ParentCallWebFragment();
        // commitNow attaches the fragment at once, so its web view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView web = (WebView) fragment.getWebView().getView();
        // The URL is loaded asynchronously, so the test waits until any load has happened before
        // comparing it.
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(TestServers.start().baseUrl() + "h5/wealth", shadowOf(web).getLastLoadedUrl());
    }
}
