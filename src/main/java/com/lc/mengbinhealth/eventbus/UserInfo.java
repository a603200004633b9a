package com.lc.mengbinhealth.eventbus;

/**
 * Function: 系统初始化必须的userinfo对象
 */
public class UserInfo {

    /**
     * state starts at 0, so a fresh instance reads as logged out.
     */
    public int state;//1：登录 0：未登录
    public String token;
    public String avatar;
}
