/*
 * Checks that CourseCommentFragment loads the comment H5 page for a course id, and reloads it only
 * when the comment_status_success LiveDataBus key carries that same id.
 */
package com.nj.baijiayun.module_course.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.testing.TestServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseCommentFragmentTest {

    @Test
    public void commentsPageOfTheCourseLoadsAndReloadsAfterAComment() {
        String base = TestServers.start().baseUrl();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseCommentFragment fragment = new CourseCommentFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.loadUrlByCourseId(7);
        WebView web = (WebView) fragment.getWebView().getView();
        assertEquals(base + "h5/course/comment?id=7", shadowOf(web).getLastLoadedUrl());

        // Pointing the WebView elsewhere first makes a later reload show up as a change of the
        // last loaded URL.
        web.loadUrl("about:blank");
        // Id 8 does not match course 7, so no reload may happen and the page stays on about:blank.
        LiveDataBus.get().with("comment_status_success", Integer.class).setValue(8);
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        LiveDataBus.get().with("comment_status_success", Integer.class).setValue(7);
        // After the matching id 7, idling runs the posted reload before the URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(base + "h5/course/comment?id=7", shadowOf(web).getLastLoadedUrl());
    }
}
