/*
 * Holds the parent name and student name for one read entry.
 */
package com.nj.baijiayun.module_main.bean;

public class ReadCommitManu {

    public String userName;//家长名称
    public String studentName;//学生名称
}
