/*
 * Shows the my-assemble web page at the full URL built by H5UrlConfig. Every resume after the
 * first reloads it, so returning to the page shows fresh content.
 */
package com.nj.baijiayun.module_assemble.ui;

import com.nj.baijiayun.module_public.config.H5UrlConfig;
import com.nj.baijiayun.module_public.temple.BaseWebFragment;

//拼团 我的拼团
public class AssembleMyFragment extends BaseWebFragment {
    private int resumeCount = 0;

    @Override
    public String getUrl() {
        return H5UrlConfig.getFullUrl(H5UrlConfig.getMyAssembleUrl());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeCount > 0) {
            reload();
        }
        resumeCount++;
    }
}
