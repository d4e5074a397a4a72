/*
 * Request body asking for a verification code for a phone and a type.
 */
package com.nj.baijiayun.module_main.bean.res;

public class VerifyCodeReq {

    public String userPhone;
    public String type;

}
