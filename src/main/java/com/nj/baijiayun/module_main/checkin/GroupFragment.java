package com.nj.baijiayun.module_main.checkin;

import com.nj.baijiayun.module_main.checkin.web.WebFragment;

/**
 * The "Group" tab of MainTabRouter's route map: the group-buy page of the H5 server.
 */
public class GroupFragment extends WebFragment {
}
