/*
 * Holds process-wide chat settings in one shared instance reached through getIntance: current
 * user, platform, target store, diversion, avatar, shop type, socket address, dispatcher and
 * reconnect flag. Request classes and MessageManager read these values when they build a request
 * or a message, so callers must set them first. Getters return the stored value unchanged, except
 * the dispatcher getter, which creates a default on first use.
 */
package com.lc.kefu.config;

import android.content.Context;

import com.lc.kefu.messagelisten.DefaultResponseDispatcher;
import com.lc.kefu.messagelisten.IResponseDispatcher;

public class WebSocketSetting {
    private Context context;
    /**
     * Empty until set; request objects copy it into member_id when they are constructed, so a
     * later change does not reach requests already built.
     */
    private String user_id = "";
    private String platform_id = "1";
    private String target_id = "";
    private String diversion_id = "";
    /**
     * Defaults to "-1" until an avatar address is set.
     */
    private String headimg = "-1";

    public String getHeadimg() {
        return headimg;
    }

    /**
     * 用户头像地址
     */
    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }



    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getDiversion_id() {
        return diversion_id;
    }

    public void setDiversion_id(String diversion_id) {
        this.diversion_id = diversion_id;
    }
    /**
     * Created eagerly when the class loads, so getIntance never returns null and every caller sees
     * the same state.
     */
    private static WebSocketSetting webSocketSetting = new WebSocketSetting();

    public static WebSocketSetting getIntance(){
        return  webSocketSetting;
    }
    /**
     * websocket登录地址
     */
    private String connectUrl;

    /**
     * 消息分发器
     */
    private IResponseDispatcher responseProcessDelivery;

    /**
     * 网络状态发生变化后,是否重连
     */
    private boolean reconnectWithNetworkChanged;

    public String getConnectUrl() {
        return connectUrl;
    }

    public void setConnectUrl(String connectUrl) {
        this.connectUrl = connectUrl;
    }

    public IResponseDispatcher getResponseProcessDelivery() {
        // If no dispatcher was set, or null was set, a DefaultResponseDispatcher is made and kept,
        // so later calls return that same instance.
        if(responseProcessDelivery == null){
            responseProcessDelivery = new DefaultResponseDispatcher();
        }
        return responseProcessDelivery;
    }

    public void setResponseProcessDelivery(IResponseDispatcher responseProcessDelivery) {
        this.responseProcessDelivery = responseProcessDelivery;
    }

    public boolean isReconnectWithNetworkChanged() {
        return reconnectWithNetworkChanged;
    }

    public void setReconnectWithNetworkChanged(boolean reconnectWithNetworkChanged) {
        this.reconnectWithNetworkChanged = reconnectWithNetworkChanged;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    /**
     * Defaults to "1" and is only read and written through the two accessors below.
     */
    private String shopType = "1";



    public void setShopType(String type){
        shopType = type;
    }

    public String getShopType(){
        return shopType;
    }
}
