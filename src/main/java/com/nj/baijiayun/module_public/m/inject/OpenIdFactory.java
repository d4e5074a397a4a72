/*
 * Dagger factory providing the openId string: get pulls the current BindPhoneActivity from its
 * provider and reads the extra through BindPhoneExtras.
 */
package com.nj.baijiayun.module_public.m.inject;

import com.nj.baijiayun.module_public.ui.BindPhoneActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OpenIdFactory implements Factory<String> {
  private final Provider<BindPhoneActivity> provider;

  public OpenIdFactory(Provider<BindPhoneActivity> provider) {
    this.provider = provider;
  }

  @Override
  public String get() {
    return provideOpenId(provider);
  }

  public static OpenIdFactory create(Provider<BindPhoneActivity> provider) {
    return new OpenIdFactory(provider);
  }

  public static String provideOpenId(Provider<BindPhoneActivity> provider) {
    return proxyProvideOpenId(provider.get());
  }

  public static String proxyProvideOpenId(BindPhoneActivity instance) {
    // checkNotNull throws a NullPointerException with this message when the extra is missing, so a
    // null never reaches injection.
    return Preconditions.checkNotNull(BindPhoneExtras.getOpenId(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
