package com.lc.kefu.messagelisten;

import android.util.Log;

import org.json.JSONObject;

public class ErroBackListen {
    private static ErroBackListen messageListen;

    public static ErroBackListen getIntance() {
        if (messageListen == null) {
            messageListen = new ErroBackListen();
        }
        return messageListen;
    }

    public  void dispenseMessage( JSONObject object ){
        Log.e("get_message", object.toString());

        switch(object.optString("TYPE")){
            //没有注册类型
            case "NOT_LOGIN":

                break;
            default:

                break;
        }

    }

}
