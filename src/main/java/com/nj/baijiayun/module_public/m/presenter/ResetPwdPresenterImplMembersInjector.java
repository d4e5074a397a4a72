/*
 * Static setter the factory uses to assign the repository field after construction.
 */
package com.nj.baijiayun.module_public.m.presenter;

import com.nj.baijiayun.module_public.api.UserService;

public final class ResetPwdPresenterImplMembersInjector {
  public static void injectRepository(ResetPwdPresenterImpl resetPwdPresenterImpl,
      UserService repository) {
    resetPwdPresenterImpl.repository = repository;
  }
}
