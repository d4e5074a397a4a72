/*
 * Two callbacks share the OSSInfoBean type: one carries the OSS info, the other the credentials.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.bean.OSSInfoBean;
import com.nj.baijiayun.module_common.mvp.BaseView;

public interface OssView extends BaseView {
    void setOssInfo(OSSInfoBean data);

    void setOssCredentials(OSSInfoBean data);
}
