/*
 * Writes injected values straight into the presenter's package-visible fields, one field per
 * method; the factory calls all three right after constructing each presenter.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.module_course.api.CourseRepository;

public final class MyLearnedDetailPresenter_MembersInjector {
  public static void injectCourseId(MyLearnedDetailPresenter instance, int courseId) {
    instance.courseId = courseId;
  }

  public static void injectCourseRepository(MyLearnedDetailPresenter instance,
      CourseRepository courseRepository) {
    instance.courseRepository = courseRepository;
  }

  public static void injectCourseType(MyLearnedDetailPresenter instance, int courseType) {
    instance.courseType = courseType;
  }
}
