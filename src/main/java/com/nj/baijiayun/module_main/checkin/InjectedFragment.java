package com.nj.baijiayun.module_main.checkin;

import com.nj.baijiayun.module_main.checkin.web.WebFragment;

/**
 * The fragment InjectedFragmentInjector injects: an H5 page whose presenter the app's injector sets.
 */
public class InjectedFragment extends WebFragment {
}
