/*
 * Builds the JSON payloads the chat socket sends: login, logout, heartbeat, match request,
 * delivery receipt, and text, image, goods, current-goods and voice messages. Each builder makes a
 * fresh outer object with TYPE and usually a DATA object, reading platform, user, target and
 * diversion ids from WebSocketSetting at call time, so those must be set first. Login, logout and
 * heartbeat return strings; the rest return JSONObjects. A JSONException is printed, and the
 * partly filled object is still returned.
 */
package com.lc.kefu.manager;

import android.util.Log;

import com.lc.kefu.config.WebSocketSetting;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageManager {
    /**
     * Created eagerly, so getIntance never returns null.
     */
    private static MessageManager messageManager = new MessageManager();
    public static MessageManager getIntance(){
        return messageManager;
    }
    public Map<String,String> messageMap = new HashMap<String,String>();
    /**
     * With user id "42" and the default platform, it yields
     * {"TYPE":"LOGIN","DATA":{"PLATFORM_ID":"1","MEMBER_ID":"42","USER_TYPE":"USER"}}.
     */
    public String sendLoginMessage(){
        JSONObject loginModle = new JSONObject();
        JSONObject loginData = new JSONObject();
        try {
            loginModle.put("TYPE","LOGIN");
            loginData.put("PLATFORM_ID",WebSocketSetting.getIntance().getPlatform_id());
            loginData.put("MEMBER_ID",WebSocketSetting.getIntance().getUser_id());
            loginData.put("USER_TYPE","USER");
            loginModle.put("DATA",loginData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The full login payload is logged at error level under the "login" tag.
        Log.e("login",loginModle.toString());
        return loginModle.toString();
    }
    /**
     * Logout carries only USER_TYPE and no ids.
     */
    public String sendLoginOutMessage(){
        JSONObject loginModle = new JSONObject();
        JSONObject loginData = new JSONObject();
        try {
            loginModle.put("TYPE","LOGOUT");
            loginData.put("USER_TYPE","USER");
            loginModle.put("DATA",loginData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return loginModle.toString();
    }

    /**
     * 发送文本消息
     * @param textMessage 要发送消息的内容
     */
    public JSONObject sendTextMessage(String textMessage){
        JSONObject textModle = new JSONObject();
        JSONObject textData = new JSONObject();
        try {
            textModle.put("TYPE","MESSAGE");
            // MESSAGE_ID is the current time in milliseconds as text, so two messages built in the
            // same millisecond share an id.
            textData.put("MESSAGE_ID",String.valueOf(System.currentTimeMillis()));
            textData.put("MESSAGE_TYPE","TEXT");
            textData.put("MESSAGE_DATA",textMessage);
            // TARGET_TYPE CUSTOMER, together with the target and diversion ids, addresses the
            // outgoing message.
            textData.put("TARGET_TYPE","CUSTOMER");
            textData.put("TARGET_ID",WebSocketSetting.getIntance().getTarget_id());
            textData.put("DIVERSION_ID",WebSocketSetting.getIntance().getDiversion_id());
            textModle.put("DATA",textData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return textModle;
    }

    /**
     * Unlike sendTextMessage, this builds a text message as coming from the target: FROM_TYPE and
     * FROM_ID take the place of the TARGET fields, and no DIVERSION_ID is set.
     */
    public JSONObject getTextMessage(String textMessage){
        JSONObject textModle = new JSONObject();
        JSONObject textData = new JSONObject();
        try {
            textModle.put("TYPE","MESSAGE");
            textData.put("MESSAGE_ID",String.valueOf(System.currentTimeMillis()));
            textData.put("MESSAGE_TYPE","TEXT");
            textData.put("MESSAGE_DATA",textMessage);
            textData.put("FROM_TYPE","CUSTOMER");
            textData.put("FROM_ID",WebSocketSetting.getIntance().getTarget_id());
            textModle.put("DATA",textData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return textModle;
    }
    /**
     * 图片消息
     * @param imgMessage 图片地址
     */
    public JSONObject sendImageMessage(String imgMessage){
        JSONObject picModle = new JSONObject();
        JSONObject picData = new JSONObject();
        try {
            picModle.put("TYPE","MESSAGE");
            picData.put("MESSAGE_ID",String.valueOf(System.currentTimeMillis()));
            picData.put("MESSAGE_TYPE","IMAGE");
            // MESSAGE_DATA holds the image address exactly as given.
            picData.put("MESSAGE_DATA",imgMessage);
            picData.put("TARGET_TYPE","CUSTOMER");
            picData.put("TARGET_ID",WebSocketSetting.getIntance().getTarget_id());
            picData.put("DIVERSION_ID",WebSocketSetting.getIntance().getDiversion_id());
            picModle.put("DATA",picData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return picModle;
    }
    /**
     * 发送商品链接给对方
     * @param goods_id 商品ID
     */

    public JSONObject sendGoodsMessage(String goods_id){
        JSONObject goodsModle = new JSONObject();
        JSONObject goodsData = new JSONObject();
        try {
            goodsModle.put("TYPE","MESSAGE");
            goodsData.put("MESSAGE_ID",String.valueOf(System.currentTimeMillis()));
            goodsData.put("MESSAGE_TYPE","GOODS");
            // Only the goods id is sent, with MESSAGE_TYPE GOODS.
            goodsData.put("MESSAGE_DATA",goods_id);
            goodsData.put("TARGET_TYPE","CUSTOMER");
            goodsData.put("TARGET_ID",WebSocketSetting.getIntance().getTarget_id());
            goodsData.put("DIVERSION_ID",WebSocketSetting.getIntance().getDiversion_id());
            goodsModle.put("DATA",goodsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return goodsModle;
    }

    /**
     * 心跳消息
     */
    public String sendHeartMessage(String heart_message){
        // The payload is always {"TYPE":"HEART"} and has no DATA object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("TYPE","HEART");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();

    }

    /**
     * 发送当前商品给客服
     */
    public JSONObject sendNowGoodsMessage(String goods_id){
        JSONObject goodsModle = new JSONObject();
        JSONObject goodsData = new JSONObject();
        try {
            goodsModle.put("TYPE","MESSAGE");
            goodsData.put("MESSAGE_ID",String.valueOf(System.currentTimeMillis()));
            // Same shape as sendGoodsMessage except MESSAGE_TYPE is DEFAULT_GOODS.
            goodsData.put("MESSAGE_TYPE","DEFAULT_GOODS");
            goodsData.put("MESSAGE_DATA",goods_id);
            goodsData.put("TARGET_TYPE","CUSTOMER");
            goodsData.put("TARGET_ID",WebSocketSetting.getIntance().getTarget_id());
            goodsData.put("DIVERSION_ID",WebSocketSetting.getIntance().getDiversion_id());
            goodsModle.put("DATA",goodsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return goodsModle;
    }

    /**
     * 消息送达回执
     */
    public JSONObject sendMessageBack(String message_id){
        JSONObject backModle = new JSONObject();
        JSONObject backData = new JSONObject();
        try {
            backModle.put("TYPE","MESSAGE_DELIVERD");
            // The receipt echoes the given message id and puts the target id under STORE_ID;
            // String.valueOf turns a null id into the text "null".
            backData.put("MESSAGE_ID",String.valueOf(message_id));
            backData.put("STORE_ID",WebSocketSetting.getIntance().getTarget_id());
            backData.put("DIVERSION_ID",WebSocketSetting.getIntance().getDiversion_id());
            backModle.put("DATA",backData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return backModle;

    }
    /**
     * Builds the same IMAGE-typed payload as sendImageMessage, with the argument as MESSAGE_DATA.
     */
    public JSONObject sendOrderMessage(String imgMessage){
        JSONObject picModle = new JSONObject();
        JSONObject picData = new JSONObject();
        try {
            picModle.put("TYPE","MESSAGE");
            picData.put("MESSAGE_ID",String.valueOf(System.currentTimeMillis()));
            picData.put("MESSAGE_TYPE","IMAGE");
            picData.put("MESSAGE_DATA",imgMessage);
            picData.put("TARGET_TYPE","CUSTOMER");
            picData.put("TARGET_ID",WebSocketSetting.getIntance().getTarget_id());
            picData.put("DIVERSION_ID",WebSocketSetting.getIntance().getDiversion_id());
            picModle.put("DATA",picData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return picModle;
    }
    /**
     * 发送语音消息给客服
     */
    public JSONObject sendVoiceMessage(String voiceUrl,String voiceTime){
        JSONObject voiceModle = new JSONObject();
        JSONObject voiceData = new JSONObject();
        try {
            voiceModle.put("TYPE","MESSAGE");
            voiceData.put("MESSAGE_ID",String.valueOf(System.currentTimeMillis()));
            voiceData.put("MESSAGE_TYPE","VOICE");
            voiceData.put("MESSAGE_DATA",voiceUrl);
            // VOICE_TIME is passed through as given, next to the voice address in MESSAGE_DATA.
            voiceData.put("VOICE_TIME",voiceTime);
            voiceData.put("TARGET_TYPE","CUSTOMER");
            voiceData.put("TARGET_ID",WebSocketSetting.getIntance().getTarget_id());
            voiceData.put("DIVERSION_ID",WebSocketSetting.getIntance().getDiversion_id());
            voiceModle.put("DATA",voiceData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return voiceModle;
    }
    /**
     * A MATCH_CUSTOMER request carries only the target and diversion ids, with no message id.
     */
    public JSONObject sendChatBeforeMessage(){
        JSONObject chatBeforeModle = new JSONObject();
        JSONObject chatBeforeData = new JSONObject();
        try {
            chatBeforeModle.put("TYPE","MATCH_CUSTOMER");
            chatBeforeData.put("TARGET_ID",WebSocketSetting.getIntance().getTarget_id());
            chatBeforeData.put("DIVERSION_ID",WebSocketSetting.getIntance().getDiversion_id());
            chatBeforeModle.put("DATA",chatBeforeData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return chatBeforeModle;
    }
}
