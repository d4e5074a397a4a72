package com.nj.baijiayun.module_main.mvp.contract;

import com.nj.baijiayun.module_common.mvp.BasePresenter2;
import com.nj.baijiayun.module_main.bean.res.OSSInfoReq;
import com.nj.baijiayun.module_main.contract.OssView;

/**
 * Contract of the presenter that fetches the OSS upload credentials.
 */
public abstract class OssPresenter extends BasePresenter2<OssView> {

    /** isInfo true renews the token of a running upload, false sets up the uploader. */
    public abstract void loadOssInfo(OSSInfoReq req, boolean isInfo);
}
