/*
 * Adds addMessage to MessageResendListen, for listeners that track the unread count.
 */
package com.lc.kefu.view;

import com.lc.kefu.MessageResendListen;

/**
 * 未读消息数变化时收到新消息
 */
public interface MessageNumListen extends MessageResendListen {
    void addMessage(String message);
}
