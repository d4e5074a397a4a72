package com.nj.baijiayun.module_main.checkin;

import com.nj.baijiayun.module_main.checkin.web.WebFragment;

/**
 * The "StudyCalendar" tab of MainTabRouter's route map: the learning calendar page of the H5 server.
 */
public class StudyCalendarFragment extends WebFragment {
}
