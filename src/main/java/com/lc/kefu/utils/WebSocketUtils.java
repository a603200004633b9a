/*
 * Starts the chat connection. initWebSocket stores the context, URL, shop type, a new
 * AppResponseDispatcher and the reconnect-on-network-change flag in the WebSocketSetting
 * singleton. It then starts WebSocketService and seeds the messageNum preference. sendLoginOther
 * later sends the login message over the service's socket.
 */
package com.lc.kefu.utils;

import android.content.Context;
import android.content.Intent;

import com.lc.kefu.AppResponseDispatcher;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.service.WebSocketService;

public class WebSocketUtils {


	public static void initWebSocket(Context context,String webSocketUri, String shopType){
		WebSocketSetting.getIntance().setContext(context);
		WebSocketSetting.getIntance().setConnectUrl(webSocketUri);
		WebSocketSetting.getIntance().setShopType(shopType);
		WebSocketSetting.getIntance().setResponseProcessDelivery(new AppResponseDispatcher());
		WebSocketSetting.getIntance().setReconnectWithNetworkChanged(true);
        // If the first start throws, it is retried once with the same Intent, and an exception
        // from the retry reaches the caller.
        try {
            context.startService(new Intent(context, WebSocketService.class));
        }catch (Exception E){
            context.startService(new Intent(context, WebSocketService.class));
        }
		// "0" is written only when getData returns null for messageNum.
		if (SharedPreferencesUtil.getData(WebSocketSetting.getIntance().getContext(),"messageNum","0")==null){
			SharedPreferencesUtil.saveData(WebSocketSetting.getIntance().getContext(),"messageNum","0");
		}
	}

	public static void sendLoginOther() {
			// This needs WebSocketService.mWebSocketThread and its socket to exist already, so the
			// service must have been started first.
			WebSocketService.mWebSocketThread.getSocket().send(MessageManager.getIntance().sendLoginMessage());
	}
	
}
