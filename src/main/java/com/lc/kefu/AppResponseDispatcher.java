/*
 * Logs each frame through the superclass, then parses it as JSON and routes it by its TYPE string
 * to one of four listener singletons. Frames that are not valid JSON are only logged and have
 * their stack trace printed.
 */
package com.lc.kefu;

import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.messagelisten.AffairBackListen;
import com.lc.kefu.messagelisten.DefaultResponseDispatcher;
import com.lc.kefu.messagelisten.ErroBackListen;
import com.lc.kefu.messagelisten.MessageBackListen;
import com.lc.kefu.messagelisten.WarningBackListen;
import com.lc.kefu.respon.Response;
import com.lc.kefu.service.WebSocketService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按 TYPE 把服务器消息交给各监听器：MESSAGE 是对方的消息（并回送达回执），对方/店铺不在线是警告，
 * NOT_LOGIN 是错误，其余（登录、连接、心跳、匹配客服、已送达）是事务
 */
public class AppResponseDispatcher extends DefaultResponseDispatcher {
    @Override
    public void onMessageResponse(Response response) {
        super.onMessageResponse(response);
        try {
            JSONObject object = new JSONObject(response.getResponseText());
            // optString gives "" when TYPE is missing, so such frames go to the default branch.
            switch (object.optString("TYPE")) {
                case "MESSAGE":
                    // Sends a delivery receipt for the incoming MESSAGE_ID through the service's
                    // static socket before the message is handed on.
                    WebSocketService.mWebSocketThread.getSocket().send(MessageManager.getIntance().sendMessageBack(object.optJSONObject("DATA").optString("MESSAGE_ID")).toString());
                    // This listener gets the raw text, whereas the other listeners receive the
                    // parsed object.
                    MessageBackListen.getIntance().dispenseMessage(response.getResponseText());
                    break;
                case "TARGET_NOT_ONLINE":
                case "STORE_NOT_ONLINE":
                    WarningBackListen.getIntance().dispenseMessage(object);
                    break;
                case "NOT_LOGIN":
                    ErroBackListen.getIntance().dispenseMessage(object);
                    break;
                default:
                    AffairBackListen.getIntance().dispenseMessage(object);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
