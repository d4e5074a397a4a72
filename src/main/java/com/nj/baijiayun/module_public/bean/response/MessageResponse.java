/*
 * Holds a list result of message-read beans and totals their unread counts across all items.
 */
package com.nj.baijiayun.module_public.bean.response;

import com.nj.baijiayun.module_common.base.ListResult;
import com.nj.baijiayun.module_public.bean.PublicMessageReadBean;

import java.util.List;

public class MessageResponse extends ListResult<PublicMessageReadBean> {
    public int getUnReadCount() {
        List<PublicMessageReadBean> data = getData();
        // A null or empty list gives 0; otherwise each item's not-read count is summed, so items
        // with 2 and 3 give 5.
        if (data == null || data.size() == 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            count = count + data.get(i).getNotReadCount();
        }
        return count;
    }
}
