/*
 * Base chat screen tied to WebSocketService for its whole life. onCreate binds with
 * BIND_AUTO_CREATE, the connection registers the screen with addScreen once the binder arrives,
 * and onDestroy removes it and unbinds. Subclasses implement the three abstract callbacks and send
 * frames through sendText.
 */
package com.lc.kefu.uibase;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.fenrilio.helper.activity.AppPictureActivity;
import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;
import com.lc.kefu.service.WebSocketService;

/**
 * 绑定 WebSocketService 的界面：绑定成功后调 onServiceBindSuccess，收到的每一帧调 onMessageResponse，
 * sendText 经服务发出
 */
public abstract class AbsWebSocketActivity extends AppPictureActivity {
    private WebSocketService webSocketService;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only WebSocketService's own binder is accepted. Any other IBinder leaves the screen
            // unregistered and onServiceBindSuccess uncalled.
            if (service instanceof WebSocketService.ServiceBinder) {
                webSocketService = ((WebSocketService.ServiceBinder) service).getService();
                // addScreen runs before onServiceBindSuccess, so the screen is already registered
                // when the subclass hook runs.
                webSocketService.addScreen(AbsWebSocketActivity.this);
                onServiceBindSuccess();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Once cleared, sendText falls back to the static socket and onDestroy skips
            // removeScreen.
            webSocketService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindService(new Intent(this, WebSocketService.class), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        // The field is null when the bind never completed or the service disconnected.
        // unbindService still runs, because bindService was always called in onCreate.
        if (webSocketService != null) {
            webSocketService.removeScreen(this);
        }
        unbindService(connection);
        super.onDestroy();
    }

    /**
     * 发一帧；服务还没绑上时直接用服务的连接（okhttp 会把连上前的帧排队）
     */
    public void sendText(String text) {
        if (webSocketService != null) {
            webSocketService.sendText(text);
        } else if (WebSocketService.mWebSocketThread == null || !WebSocketService.mWebSocketThread.getSocket().send(text)) {
            onSendMessageError(new ErrorResponse(text, "未连接"));
        }
    }

    public abstract void onServiceBindSuccess();

    public abstract void onMessageResponse(Response message);

    public abstract void onSendMessageError(ErrorResponse error);
}
