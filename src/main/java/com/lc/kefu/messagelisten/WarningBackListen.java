package com.lc.kefu.messagelisten;

import com.lc.kefu.MessageListen;
import com.lc.kefu.MessageResendListen;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.view.MessageRefreshListen;

import org.json.JSONObject;

public class WarningBackListen implements MessageListen {

    private static WarningBackListen messageListen;

    public static WarningBackListen getIntance() {
        if (messageListen == null) {
            messageListen = new WarningBackListen();
        }
        return messageListen;
    }

    private MessageResendListen listen;

    public void dispenseMessage(JSONObject messageObject) {
        switch (messageObject.optString("TYPE")) {
            case "TARGET_NOT_ONLINE":
                MessageManager.getIntance().messageMap.remove(messageObject.optString("MESSAGE_ID"));
                ((MessageRefreshListen) listen).refreshData();
                break;

            case "STORE_NOT_ONLINE":
                MessageManager.getIntance().messageMap.remove(messageObject.optString("MESSAGE_ID"));
                ((MessageRefreshListen) listen).refreshData();
                break;

            default:
                break;
        }
    }

    @Override
    public void makeobser( MessageResendListen listen) {
        this.listen = listen;
    }
}
