/*
 * Receives each incoming frame and each frame that could not be sent.
 */
package com.lc.kefu.messagelisten;

import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;

/**
 * 消息分发器：WebSocketService 把收到的每一帧、每个发送失败交给它
 */
public interface IResponseDispatcher {
    void onMessageResponse(Response response);

    void onSendMessageError(ErrorResponse error);
}
