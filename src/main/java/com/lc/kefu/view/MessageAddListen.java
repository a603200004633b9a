/*
 * Adds addMessage to MessageResendListen, for screens that display incoming messages.
 */
package com.lc.kefu.view;

import com.lc.kefu.MessageResendListen;

/**
 * 收到一条要显示的消息（整条 JSON 字符串）
 */
public interface MessageAddListen extends MessageResendListen {
    void addMessage(String message);
}
