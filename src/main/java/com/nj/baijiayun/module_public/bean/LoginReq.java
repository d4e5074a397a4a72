package com.nj.baijiayun.module_public.bean;

/**
 * The body of PublicService.login: {password, phone, unionId}.
 */
public class LoginReq {

    public String password;
    public String phone;
    public String unionId;

    public LoginReq(String password, String phone) {
        this.password = password;
        this.phone = phone;
    }
}
