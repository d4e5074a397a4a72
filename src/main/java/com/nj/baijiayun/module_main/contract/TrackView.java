/*
 * Callbacks for car tracking: one MyTrackBean for the track, and a list of MyTrackRecord for the
 * records.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.MyTrackBean;
import com.nj.baijiayun.module_main.bean.MyTrackRecord;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface TrackView extends BaseView {
    void setCarTrack(MyTrackBean data);
    void setCarRecord(List<MyTrackRecord> data);
}
