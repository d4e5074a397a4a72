package com.nj.baijiayun.module_public.temple;

import java.util.List;

/**
 * One page of a list answer: its rows under "list", and the number of rows in all pages.
 */
public class BaseListPageWrapperBean<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
