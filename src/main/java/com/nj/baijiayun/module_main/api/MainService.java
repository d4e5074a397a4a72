package com.nj.baijiayun.module_main.api;

/**
 * The module's own Retrofit service; it declares no calls.
 */
public interface MainService {
}
