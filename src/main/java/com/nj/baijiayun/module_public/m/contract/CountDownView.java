/*
 * Single callback a presenter calls to end a view's code count-down.
 */
package com.nj.baijiayun.module_public.m.contract;

public interface CountDownView {

    void endCountDown();
}
