/*
 * Five enum constants for callers to choose among. Their declaration order fixes each ordinal().
 */
package com.nj.baijiayun.module_common.share;

public enum ShareType {
    WX, WXP, QQ, QQZONE, IMG
}
