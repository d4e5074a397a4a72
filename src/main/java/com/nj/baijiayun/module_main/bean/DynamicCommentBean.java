/*
 * A grade name with its list of predefined comment texts.
 */
package com.nj.baijiayun.module_main.bean;

import java.util.List;

public class DynamicCommentBean {

    public String gradeName;

    public List<DynamicCommentInfo> defineList;
}
