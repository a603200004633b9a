package com.lc.kefu.messagelisten;

import android.content.Intent;

import com.lc.kefu.MessageListen;
import com.lc.kefu.MessageResendListen;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.ui.CustomerServiceFragment;
import com.lc.kefu.utils.ActivityListUtils;
import com.lc.kefu.utils.NotificationUtils;
import com.lc.kefu.utils.SharedPreferencesUtil;
import com.lc.kefu.view.MessageAddListen;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageBackListen implements MessageListen {

    private static MessageBackListen messageListen;

    public static MessageBackListen getIntance() {
        if (messageListen == null) {
            messageListen = new MessageBackListen();
        }
        return messageListen;
    }
    private MessageResendListen messageResendListen;
    private MessageBackListen(){

    }

    public void dispenseMessage(String message) {
        try {
            JSONObject messageObject = new JSONObject(message).optJSONObject("DATA");

            switch (messageObject.optString("MESSAGE_TYPE")) {
                case "TEXT":

                    break;

                case "GOODS":

                    break;

                case "IMAGE":

                    break;

                default:break;
            }
            int num=Integer.parseInt(String.valueOf(SharedPreferencesUtil.getData(WebSocketSetting.getIntance().getContext(), "messageNum", "0")))+1;

            SharedPreferencesUtil.saveData(WebSocketSetting.getIntance().getContext(), "messageNum", String.valueOf(num));

            Intent intent = new Intent("message_num");
            intent.putExtra("num",num-1);
            WebSocketSetting.getIntance().getContext().sendBroadcast(intent);
            String userNum =String.valueOf(SharedPreferencesUtil.getData(WebSocketSetting.getIntance().getContext(), messageObject.optString("FROM_ID"), "0"));

            if(ActivityListUtils.getActivityList().contains("CustomerList")){
                ((CustomerServiceFragment.MessageNotic) messageResendListen).addMessage(messageObject.toString());
            }else{
                SharedPreferencesUtil.saveData(WebSocketSetting.getIntance().getContext(), messageObject.optString("FROM_ID"), String.valueOf(Integer.parseInt(userNum)+1));
            }
            if(ActivityListUtils.getActivityList().contains("CustomerServiceActivity")){
                ((MessageAddListen) messageResendListen).addMessage(message);

            }else{
                NotificationUtils.show(WebSocketSetting.getIntance().getContext(), message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void makeobser(MessageResendListen messageResendListen) {
        this.messageResendListen=messageResendListen;
    }


}
