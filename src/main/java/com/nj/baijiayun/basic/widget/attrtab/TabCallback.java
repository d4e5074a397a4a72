/*
 * A listener with one method, call, which takes no arguments and returns nothing.
 */
package com.nj.baijiayun.basic.widget.attrtab;

public interface TabCallback {

    void call();
}
