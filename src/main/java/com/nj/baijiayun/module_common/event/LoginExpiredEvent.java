package com.nj.baijiayun.module_common.event;

/**
 * Posted on the app bus when the server answers that the login has expired.
 */
public class LoginExpiredEvent {
}
