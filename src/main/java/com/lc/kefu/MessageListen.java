/*
 * makeobser registers the screen that a handler notifies when its message type arrives.
 */
package com.lc.kefu;

/**
 * 一类服务器消息的处理者，makeobser 登记要通知的界面
 */
public interface MessageListen {
    void makeobser(MessageResendListen messageResendListen);
}
