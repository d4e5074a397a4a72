/*
 * Wraps one predefined comment text.
 */
package com.nj.baijiayun.module_main.bean;

public class DynamicCommentInfo {

    public String commentInfo;
}
