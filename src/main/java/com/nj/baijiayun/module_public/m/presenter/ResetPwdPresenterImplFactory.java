/*
 * Dagger factory for ResetPwdPresenterImpl: each get constructs a new presenter and then sets its
 * repository from the provider through ResetPwdPresenterImplMembersInjector, so no instance is
 * cached.
 */
package com.nj.baijiayun.module_public.m.presenter;

import com.nj.baijiayun.module_public.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdPresenterImplFactory implements Factory<ResetPwdPresenterImpl> {
  private final Provider<UserService> repositoryProvider;

  public ResetPwdPresenterImplFactory(Provider<UserService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetPwdPresenterImpl get() {
    return newInstance(repositoryProvider);
  }

  public static ResetPwdPresenterImplFactory create(Provider<UserService> repositoryProvider) {
    return new ResetPwdPresenterImplFactory(repositoryProvider);
  }

  public static ResetPwdPresenterImpl newInstance(Provider<UserService> repositoryProvider) {
    ResetPwdPresenterImpl instance = new ResetPwdPresenterImpl();
    // The repository is assigned after construction, so the constructor cannot use it.
    ResetPwdPresenterImplMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
