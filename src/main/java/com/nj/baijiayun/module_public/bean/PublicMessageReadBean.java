/*
 * Holds an unread message count that is read only through its getter.
 */
package com.nj.baijiayun.module_public.bean;

public class PublicMessageReadBean {

    private int notReadCount;

    public int getNotReadCount() {
        return notReadCount;
    }
}
