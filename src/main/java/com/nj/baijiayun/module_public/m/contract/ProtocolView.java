/*
 * View that reports whether the protocol-agreement check passes.
 */
package com.nj.baijiayun.module_public.m.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;

public interface ProtocolView extends BaseView{
    boolean checkAgreeProtocolPass();
}
