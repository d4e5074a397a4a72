package com.nj.baijiayun.basic.lock;

/**
 * Its class object is the lock shared by the code that synchronizes on it.
 */
public class SyncLock {
}
