/*
 * Callback contract for read and commit rosters: it receives either a whole ReadCommitManuList, or
 * a list of ReadCommitManu entries paired with an ids string.
 */
package com.nj.baijiayun.module_main.contract;

import com.nj.baijiayun.module_common.mvp.BaseView;
import com.nj.baijiayun.module_main.bean.ReadCommitManu;
import com.nj.baijiayun.module_main.bean.ReadCommitManuList;

import java.util.List;

public interface ReadCommitView extends BaseView {

    void setReadCommitList(ReadCommitManuList list);

    void setReadCommits(String ids, List<ReadCommitManu> readCommits);

}
