package com.lc.kefu;

/**
 * 消息回来时要通知的界面；各监听器按需要把它转成 MessageAddListen、MessageRefreshListen 等
 */
public interface MessageResendListen {
}
