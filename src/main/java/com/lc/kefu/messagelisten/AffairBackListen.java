package com.lc.kefu.messagelisten;

import com.lc.kefu.MessageListen;
import com.lc.kefu.MessageResendListen;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.view.MessageAddListen;
import com.lc.kefu.view.MessageRefreshListen;

import org.json.JSONObject;

public class AffairBackListen implements MessageListen {
    private static AffairBackListen messageListen;

    public static AffairBackListen getIntance() {
        if (messageListen == null) {
            messageListen = new AffairBackListen();
        }
        return messageListen;
    }

    private MessageResendListen messageResendListen;

    public void dispenseMessage( JSONObject object ) {
        switch (object.optString("TYPE")) {
            case "LOGIN":
                break;
            case "CONNECTED":
                break;
            case "HEART":
                break;
            case "MATCH_CUSTOMER":
                ((MessageAddListen) messageResendListen).addMessage(MessageManager.getIntance().getTextMessage(object.optString("MESSAGE")).toString());
                break;
            case "MESSAGE_DELIVERD_SERVER":
                MessageManager.getIntance().messageMap.remove(object.optString("MESSAGE_ID"));
                ((MessageRefreshListen) messageResendListen).refreshData();
                break;
            default:
                break;
        }
    }


    @Override
    public void makeobser( MessageResendListen messageResendListen ) {
        this.messageResendListen = messageResendListen;
    }
}
