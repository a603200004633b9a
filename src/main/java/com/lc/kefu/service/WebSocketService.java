/*
 * A START_STICKY service that owns one okhttp WebSocket, wrapped in the static mWebSocketThread
 * listener. When the socket opens it logs in and starts a heartbeat that re-posts itself. When the
 * socket closes or fails it marks the connection closed and stops the heartbeat, and an optional
 * connectivity receiver reconnects once the network is back. Received frames are posted to the
 * main thread and passed first to the dispatcher from WebSocketSetting, then to each screen added
 * through addScreen. Refused sends are reported the same way.
 */
package com.lc.kefu.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.fenrilio.helper.http.Http;
import com.lc.kefu.config.WebSocketSetting;
import com.lc.kefu.manager.MessageManager;
import com.lc.kefu.respon.ErrorResponse;
import com.lc.kefu.respon.Response;
import com.lc.kefu.uibase.AbsWebSocketActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 客服长连接：连上 WebSocketSetting 的地址后登录、每 30 秒发心跳；收到的每一帧在主线程交给消息分发器和绑定着的聊天界面。
 */
public class WebSocketService extends Service {
    private static final long HEART_INTERVAL = 30 * 1000;

    /**
     * Static so that other classes, such as AppResponseDispatcher, can send on the socket; it is
     * null until onCreate runs.
     */
    public static WebSocketThread mWebSocketThread;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks iterate over a copy, so a screen can remove itself while being notified.
     */
    private final List<AbsWebSocketActivity> screens = new ArrayList<>();

    private final Runnable heart = new Runnable() {
        @Override
        public void run() {
            // Sends one heartbeat and schedules the next, so a single post when the socket opens
            // keeps it beating every 30 s until it is removed.
            mWebSocketThread.getSocket().send(MessageManager.getIntance().sendHeartMessage(""));
            handler.postDelayed(this, HEART_INTERVAL);
        }
    };

    /**
     * 网络恢复后，已断开的连接重新连
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Only a connection marked closed by onClosed or onFailure is replaced, so a broadcast
            // that arrives while connecting or open starts no second socket.
            if (info != null && info.isConnected() && mWebSocketThread.closed) {
                mWebSocketThread.connect();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mWebSocketThread = new WebSocketThread();
        mWebSocketThread.connect();
        if (WebSocketSetting.getIntance().isReconnectWithNetworkChanged()) {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service if it is killed, after which onCreate connects
        // again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(heart);
        // This must return the same value as in onCreate, because unregistering a receiver that
        // was never registered throws.
        if (WebSocketSetting.getIntance().isReconnectWithNetworkChanged()) {
            unregisterReceiver(networkReceiver);
        }
        // The logout frame is queued before the normal-closure close frame, so it is sent first.
        mWebSocketThread.getSocket().send(MessageManager.getIntance().sendLoginOutMessage());
        mWebSocketThread.getSocket().close(1000, null);
        super.onDestroy();
    }

    public void addScreen(AbsWebSocketActivity screen) {
        screens.add(screen);
    }

    public void removeScreen(AbsWebSocketActivity screen) {
        screens.remove(screen);
    }

    /**
     * 发一帧；没连上或已断开时交给分发器和界面的 onSendMessageError
     */
    public void sendText(String text) {
        // okhttp's send returns false when the frame cannot be queued, for example once the socket
        // is closing or closed.
        if (!mWebSocketThread.getSocket().send(text)) {
            ErrorResponse error = new ErrorResponse(text, "连接已断开");
            WebSocketSetting.getIntance().getResponseProcessDelivery().onSendMessageError(error);
            for (AbsWebSocketActivity screen : new ArrayList<>(screens)) {
                screen.onSendMessageError(error);
            }
        }
    }

    public class ServiceBinder extends Binder {
        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    /**
     * 一条连接；帧由 okhttp 的读线程收到，转到主线程分发
     */
    public class WebSocketThread extends WebSocketListener {
        private WebSocket socket;
        /**
         * Set by onClosed and onFailure and cleared by connect; the network receiver reads it to
         * decide whether to reconnect.
         */
        private boolean closed;

        void connect() {
            closed = false;
            Request request = new Request.Builder().url(Http.host(WebSocketSetting.getIntance().getConnectUrl())).build();
            // Each connect builds a new client and socket and replaces the old reference.
            socket = new OkHttpClient().newWebSocket(request, this);
        }

        public WebSocket getSocket() {
            return socket;
        }

        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            // The login frame goes out first, and the first heartbeat follows one interval later.
            webSocket.send(MessageManager.getIntance().sendLoginMessage());
            handler.postDelayed(heart, HEART_INTERVAL);
        }

        @Override
        public void onMessage(WebSocket webSocket, final String text) {
            // Posting keeps the dispatcher and the screens on the main thread, in arrival order.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Response response = new Response(text);
                    WebSocketSetting.getIntance().getResponseProcessDelivery().onMessageResponse(response);
                    for (AbsWebSocketActivity screen : new ArrayList<>(screens)) {
                        screen.onMessageResponse(response);
                    }
                }
            });
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed = true;
            // Stops the heartbeat so that it no longer sends on a dead socket.
            handler.removeCallbacks(heart);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, okhttp3.Response response) {
            closed = true;
            handler.removeCallbacks(heart);
        }
    }
}
