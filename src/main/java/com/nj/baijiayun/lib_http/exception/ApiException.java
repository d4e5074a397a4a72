/*
 * A checked exception that carries only a message.
 */
package com.nj.baijiayun.lib_http.exception;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
