/*
 * Dagger factory for LoginCodePresenterImpl: each get constructs a new presenter and then sets its
 * repository from the provider through LoginCodePresenterImplMembersInjector, so no instance is
 * cached.
 */
package com.nj.baijiayun.module_public.m.presenter;

import com.nj.baijiayun.module_public.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCodePresenterImplFactory implements Factory<LoginCodePresenterImpl> {
  private final Provider<UserService> repositoryProvider;

  public LoginCodePresenterImplFactory(Provider<UserService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginCodePresenterImpl get() {
    return newInstance(repositoryProvider);
  }

  public static LoginCodePresenterImplFactory create(Provider<UserService> repositoryProvider) {
    return new LoginCodePresenterImplFactory(repositoryProvider);
  }

  public static LoginCodePresenterImpl newInstance(Provider<UserService> repositoryProvider) {
    LoginCodePresenterImpl instance = new LoginCodePresenterImpl();
    // The repository is assigned after construction, so the constructor cannot use it.
    LoginCodePresenterImplMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
