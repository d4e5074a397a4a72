/*
 * Callback contract receiving a class's students, delivered as one BabyGalleryStus object.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.BabyGalleryStus;

public interface ClassStudentsView extends BaseView {

    void setClassStudents(BabyGalleryStus stus);

}
