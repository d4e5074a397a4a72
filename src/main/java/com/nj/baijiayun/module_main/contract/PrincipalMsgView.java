/*
 * Callback contract that receives principal messages wrapped in one PrincMsgListBean.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.PrincMsgListBean;

public interface PrincipalMsgView extends BaseView {

    void setPrincipalMessages(PrincMsgListBean msgs);

}
