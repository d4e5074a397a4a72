/*
 * Dagger factory for BindPhonePresenterImpl: each get builds a new presenter with the no-argument
 * constructor and then sets repository, unionId and loginType from their providers through
 * BindPhonePresenterImplMembersInjector. create only wraps the three providers; nothing is cached.
 */
package com.nj.baijiayun.module_public.m.presenter;

import com.nj.baijiayun.module_public.api.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPhonePresenterImplFactory implements Factory<BindPhonePresenterImpl> {
  private final Provider<UserService> repositoryProvider;

  private final Provider<String> unionIdProvider;

  private final Provider<Integer> loginTypeProvider;

  public BindPhonePresenterImplFactory(Provider<UserService> repositoryProvider,
      Provider<String> unionIdProvider, Provider<Integer> loginTypeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.unionIdProvider = unionIdProvider;
    this.loginTypeProvider = loginTypeProvider;
  }

  @Override
  public BindPhonePresenterImpl get() {
    return newInstance(repositoryProvider, unionIdProvider, loginTypeProvider);
  }

  public static BindPhonePresenterImplFactory create(Provider<UserService> repositoryProvider,
      Provider<String> unionIdProvider, Provider<Integer> loginTypeProvider) {
    return new BindPhonePresenterImplFactory(repositoryProvider, unionIdProvider, loginTypeProvider);
  }

  public static BindPhonePresenterImpl newInstance(Provider<UserService> repositoryProvider,
      Provider<String> unionIdProvider, Provider<Integer> loginTypeProvider) {
    // Fields are set after construction, so the constructor must not use them.
    BindPhonePresenterImpl instance = new BindPhonePresenterImpl();
    BindPhonePresenterImplMembersInjector.setRepository(instance, repositoryProvider.get());
    BindPhonePresenterImplMembersInjector.setUnionId(instance, unionIdProvider.get());
    // The Integer from the provider is unboxed to int; a null would throw NullPointerException.
    BindPhonePresenterImplMembersInjector.setLoginType(instance, loginTypeProvider.get());
    return instance;
  }
}
