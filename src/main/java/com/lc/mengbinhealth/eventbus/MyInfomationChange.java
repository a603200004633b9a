/*
 * Holds a nickname; the no-argument constructor leaves it null, while the other stores the given
 * value.
 */
package com.lc.mengbinhealth.eventbus;

/**
 * Function: 个人信息修改
 */
public class MyInfomationChange {

    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }

    public MyInfomationChange() {
    }
}
