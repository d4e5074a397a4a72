/*
 * Request body carrying text to check against sensitive words.
 */
package com.nj.baijiayun.module_main.bean.res;

public class FilterWordReq {

    public String sensitiveWords;

    public FilterWordReq(String sensitiveWords) {
        this.sensitiveWords = sensitiveWords;
    }
}
