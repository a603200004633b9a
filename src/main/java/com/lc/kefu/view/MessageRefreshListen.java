/*
 * Adds a no-argument refreshData to MessageResendListen, so no message content is passed.
 */
package com.lc.kefu.view;

import com.lc.kefu.MessageResendListen;

/**
 * 消息状态变了（已送达、对方不在线），刷新列表
 */
public interface MessageRefreshListen extends MessageResendListen {
    void refreshData();
}
