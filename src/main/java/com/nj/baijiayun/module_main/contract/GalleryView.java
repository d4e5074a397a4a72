/*
 * Callback contract with two entry points for BabyGalleryBean lists, one for a single student's
 * albums and one for a whole class's albums.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.BabyGalleryBean;

import java.util.List;

public interface GalleryView extends BaseView {

    void setGallerys(List<BabyGalleryBean> galleries);

    void setClassGallerys(List<BabyGalleryBean> galleries);

}
