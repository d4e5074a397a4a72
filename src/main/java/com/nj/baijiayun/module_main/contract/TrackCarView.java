/*
 * Single callback giving the view a list of MyTrackCar entries.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_main.bean.MyTrackCar;
import com.nj.baijiayun.module_common.mvp.BaseView;

import java.util.List;

public interface TrackCarView extends BaseView {
    void setCarList(List<MyTrackCar> data);
}
