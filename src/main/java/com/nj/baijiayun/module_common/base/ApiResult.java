package com.nj.baijiayun.module_common.base;

/**
 * The envelope of every answer: {"code":200,"msg":"success","data":...}. Code 200 is success and
 * 401 asks the user to log in again; locally made results use -1.
 */
public class ApiResult<T> {

    private int code;
    private String msg;
    private T data;

    public ApiResult() {
    }

    public ApiResult(int code) {
        this.code = code;
    }

    public ApiResult(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }


    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    public boolean isNeedLogin() {
        return code == 401;
    }
}
