/*
 * Dagger factory for PwdLoginPresenterImpl: each get constructs a new presenter and then sets its
 * repository from the provider through PwdLoginPresenterImplMembersInjector, so no instance is
 * cached.
 */
package com.nj.baijiayun.module_public.m.presenter;

import com.nj.baijiayun.module_public.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginPresenterImplFactory implements Factory<PwdLoginPresenterImpl> {
  private final Provider<UserService> repositoryProvider;

  public PwdLoginPresenterImplFactory(Provider<UserService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PwdLoginPresenterImpl get() {
    return newInstance(repositoryProvider);
  }

  public static PwdLoginPresenterImplFactory create(Provider<UserService> repositoryProvider) {
    return new PwdLoginPresenterImplFactory(repositoryProvider);
  }

  public static PwdLoginPresenterImpl newInstance(Provider<UserService> repositoryProvider) {
    PwdLoginPresenterImpl instance = new PwdLoginPresenterImpl();
    // The repository is assigned after construction, so the constructor cannot use it.
    PwdLoginPresenterImplMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
