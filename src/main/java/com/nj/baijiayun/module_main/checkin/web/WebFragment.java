package com.nj.baijiayun.module_main.checkin.web;

import com.nj.baijiayun.module_public.temple.BaseWebFragment;

/**
 * An H5 page of the main screen's tabs.
 */
public class WebFragment extends BaseWebFragment {
}
