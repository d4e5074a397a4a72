package com.nj.baijiayun.module_main.checkin.web;

/**
 * The H5 tab of the main screen ("资源", News?type=1), built by MainTabRouter.newWebFragment.
 */
public class MainWebFragment extends WebFragment {
}
