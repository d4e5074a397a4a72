/*
 * Dagger factory providing the login type as an Integer: get pulls the current BindPhoneActivity
 * from its provider and reads the loginType extra through BindPhoneExtras, which gives 0 when the
 * intent or the extra is absent.
 */
package com.nj.baijiayun.module_public.m.inject;

import com.nj.baijiayun.module_public.ui.BindPhoneActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTypeFactory implements Factory<Integer> {
  private final Provider<BindPhoneActivity> provider;

  public LoginTypeFactory(Provider<BindPhoneActivity> provider) {
    this.provider = provider;
  }

  @Override
  public Integer get() {
    return provideLoginType(provider);
  }

  public static LoginTypeFactory create(Provider<BindPhoneActivity> provider) {
    return new LoginTypeFactory(provider);
  }

  public static Integer provideLoginType(Provider<BindPhoneActivity> provider) {
    return proxyProvideLoginType(provider.get());
  }

  /**
   * The int returned here is boxed to Integer by provideLoginType.
   */
  public static int proxyProvideLoginType(BindPhoneActivity instance) {
    return BindPhoneExtras.getLoginType(instance);
  }
}
