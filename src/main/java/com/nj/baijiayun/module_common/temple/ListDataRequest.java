package com.nj.baijiayun.module_common.temple;

import java.util.List;

import io.reactivex.Observable;

/**
 * How a paged list screen gets one page (pages count from 1) and reads its rows out of the answer.
 */
public abstract class ListDataRequest<T> {

    public abstract Observable<T> request(int currentPage);

    public abstract List parseList(T data);
}
