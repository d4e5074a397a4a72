/*
 * Supplies MyLearnedDetailPresenter through Dagger's Factory interface. get builds a new presenter
 * on each call, constructing it and then filling courseId, courseType and courseRepository from
 * their providers through MyLearnedDetailPresenter_MembersInjector. create wraps the three
 * providers, and newInstance does the construction so it can also be called without a factory.
 */
package com.nj.baijiayun.module_course.ui.wx.mylearnddetail;

import com.nj.baijiayun.module_course.api.CourseRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MyLearnedDetailPresenter_Factory implements Factory<MyLearnedDetailPresenter> {
  private final Provider<Integer> courseIdProvider;

  private final Provider<Integer> courseTypeProvider;

  private final Provider<CourseRepository> repositoryProvider;

  public MyLearnedDetailPresenter_Factory(Provider<Integer> courseIdProvider,
      Provider<Integer> courseTypeProvider, Provider<CourseRepository> repositoryProvider) {
    this.courseIdProvider = courseIdProvider;
    this.courseTypeProvider = courseTypeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyLearnedDetailPresenter get() {
    // The providers are read on each call, so every presenter gets the values they supply at that
    // moment.
    return newInstance(courseIdProvider, courseTypeProvider, repositoryProvider);
  }

  public static MyLearnedDetailPresenter_Factory create(Provider<Integer> courseIdProvider,
      Provider<Integer> courseTypeProvider, Provider<CourseRepository> repositoryProvider) {
    return new MyLearnedDetailPresenter_Factory(courseIdProvider, courseTypeProvider, repositoryProvider);
  }

  public static MyLearnedDetailPresenter newInstance(Provider<Integer> courseIdProvider,
      Provider<Integer> courseTypeProvider, Provider<CourseRepository> repositoryProvider) {
    MyLearnedDetailPresenter instance = new MyLearnedDetailPresenter();
    // Field injection happens after the no-argument constructor, in the order courseId,
    // courseType, repository; the instance is returned only after all three are set.
    MyLearnedDetailPresenter_MembersInjector.injectCourseId(instance, courseIdProvider.get());
    MyLearnedDetailPresenter_MembersInjector.injectCourseType(instance, courseTypeProvider.get());
    MyLearnedDetailPresenter_MembersInjector.injectCourseRepository(instance, repositoryProvider.get());
    return instance;
  }
}
