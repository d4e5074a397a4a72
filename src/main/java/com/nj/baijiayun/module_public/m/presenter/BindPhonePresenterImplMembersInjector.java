/*
 * Static setters the factory uses to assign the presenter's package-private injected fields after
 * construction; each overwrites its field with no checks.
 */
package com.nj.baijiayun.module_public.m.presenter;

import com.nj.baijiayun.module_public.api.UserService;

public final class BindPhonePresenterImplMembersInjector {
  public static void setLoginType(BindPhonePresenterImpl bindPhonePresenterImpl, int loginType) {
    bindPhonePresenterImpl.loginType = loginType;
  }

  public static void setUnionId(BindPhonePresenterImpl bindPhonePresenterImpl, String unionId) {
    bindPhonePresenterImpl.unionId = unionId;
  }

  public static void setRepository(BindPhonePresenterImpl bindPhonePresenterImpl,
      UserService repository) {
    bindPhonePresenterImpl.repository = repository;
  }
}
