package com.lc.mengbinhealth.eventbus;

/**
 * 请求支付的密码的方式
 * login 表示登陆密码
 * pay 表示支付密码
 */
public class SecurityType {

    /**
     * Compared as a string; it starts null, which is neither login nor pay.
     */
    public String type;

}
