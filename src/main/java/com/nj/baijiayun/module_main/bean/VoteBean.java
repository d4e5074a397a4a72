/*
 * Has no fields or methods; VoteListBean uses it as its element type.
 */
package com.nj.baijiayun.module_main.bean;

public class VoteBean {
}
