/*
 * A base dispatcher that only logs, under the "websocket" tag. Each received frame is logged at
 * info level, and each failed send is logged at error level with its cause and frame text.
 */
package com.lc.kefu.messagelisten;

import android.util.Log;

import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;

/**
 * 默认分发器：只记日志
 */
public class DefaultResponseDispatcher implements IResponseDispatcher {
    @Override
    public void onMessageResponse(Response response) {
        Log.i("websocket", response.getResponseText());
    }

    @Override
    public void onSendMessageError(ErrorResponse error) {
        Log.e("websocket", error.getCause() + " " + error.getRequestText());
    }
}
