/*
 * Routes a target name from the home screen. Web links open directly, a name already shown as a
 * bottom tab is switched to by posting an event, and other names open a native page through
 * ARouter or an H5 page from H5UrlConfig. hasTab reads the shared static homeTabs list, so that
 * list must be filled through getTabs before routing can select an existing tab. The class also
 * builds web fragments whose arguments carry url, title and lazyLoad, which getTitle and
 * isLazyLoad read back.
 */
package com.nj.baijiayun.module_main.helper;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.basic.utils.LiveDataBus;
import com.nj.baijiayun.module_common.base.BaseFragment;
import com.nj.baijiayun.module_common.utils.FragmentUtils;
import com.nj.baijiayun.module_main.bean.HomeBottomTabBean;
import com.nj.baijiayun.module_main.checkin.GroupFragment;
import com.nj.baijiayun.module_main.checkin.HomeFragment;
import com.nj.baijiayun.module_main.checkin.SelectCourseFragment;
import com.nj.baijiayun.module_main.checkin.StudyCalendarFragment;
import com.nj.baijiayun.module_main.checkin.TeacherMineFragment;
import com.nj.baijiayun.module_main.checkin.web.MainWebFragment;
import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.helper.ClickFilter;
import com.nj.baijiayun.module_public.temple.BaseWebFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainTabRouter {
    /**
     * Shared list returned by getTabs; hasTab sees only what has been added to it.
     */
    private static List<HomeBottomTabBean> homeTabs;

    /**
     * Maps router names to fragment classes.
     */
    public static final Map<String, Class<? extends BaseFragment>> routeClassMap = new HashMap<String, Class<? extends BaseFragment>>() {
        {
            put("Course", SelectCourseFragment.class);
            put("Index", HomeFragment.class);
            put("Person", TeacherMineFragment.class);
            put("StudyCalendar", StudyCalendarFragment.class);
            put("Group", GroupFragment.class);
        }
    };

    static {
        // Runs once when the class is first loaded, calling these H5UrlConfig getters before any
        // routing.
        H5UrlConfig.getBaseH5Url();
        H5UrlConfig.getDefaultH5Url();
        H5UrlConfig.getDefaultH5Url();
    }

    /**
     * Prefers switching to an existing tab and attaches no course id.
     */
    public static void navigate(String targetRouter) {
        navigateTo(targetRouter, 0, true);
    }

    /**
     * A null target is ignored, and courseId 0 means no course is attached. With
     * tryToSelectExistTab false, a page opens even when a tab for the name exists.
     */
    public static void navigateTo(String targetRouter, int courseId, boolean tryToSelectExistTab) {
        if (targetRouter == null) return;
        if (targetRouter.startsWith("http")) {
            ClickFilter.openUrl(targetRouter);
            return;
        }
        if (tryToSelectExistTab && hasTab(targetRouter)) {
            // Only posts the router name on this bus key; no page is opened here.
            LiveDataBus.get().with("main_tab_switch_exist_tab").postValue(targetRouter);
        } else {

            switch (targetRouter) {
                case "Group":
                    ARouter.getInstance().build("/assemble/assemble_list").navigation();
                    break;
                case "Course":
                    Postcard postcard = ARouter.getInstance().build("/main/select_course");
                    if (courseId != 0) {
                        postcard.withInt("recommendId", courseId);
                    }
                    postcard.navigation();
                    break;
                case "StudyCalendar":
                    ARouter.getInstance().build("/course/learn_calendar").navigation();
                    break;
                default:
                    // Any other name is looked up as an H5 page. A non-zero courseId is added as a
                    // recommend parameter, so 42 appends ?recommend=42.
                    String targetUrl = H5UrlConfig.getH5Url(targetRouter);
                    if(courseId != 0){
                        targetUrl = targetUrl + "?recommend=" + courseId;
                    }
                    ClickFilter.openUrl(targetUrl);
                    break;
            }
        }
    }

    public static List<HomeBottomTabBean> getTabs() {
        if (homeTabs == null) {
            homeTabs = new ArrayList<>();
        }
        return homeTabs;
    }

    /**
     * Matches router names exactly and case-sensitively against the shared list, so an empty list
     * always answers false.
     */
    public static boolean hasTab(String router) {
        List<HomeBottomTabBean> tabBeans = getTabs();
        for (int i = 0; i < tabBeans.size(); i++) {
            if (tabBeans.get(i).getRouter().equals(router)) {
                return true;
            }
        }
        return false;
    }

    public static String getTitle(Bundle bundle) {
        return bundle.getString("title");
    }

    public static boolean isLazyLoad(Bundle bundle) {
        return bundle.getBoolean("lazyLoad");
    }

    /**
     * The url, title and lazyLoad keys written here are the ones that getTitle and isLazyLoad read
     * back.
     */
    private static <T extends BaseWebFragment> T createFragment(Class<T> ts, String url, String title, boolean lazyLoad) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("lazyLoad", lazyLoad);
        return FragmentUtils.newInstance(bundle, ts);
    }

    /**
     * Web fragments made here always have lazy loading on.
     */
    public static MainWebFragment newWebFragment(String url, String title) {
        return createFragment(MainWebFragment.class, url, title, true);
    }


}
