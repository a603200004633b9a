/*
 * Posts a system notification for an incoming chat message. show() parses the raw JSON and sends a
 * store-info request using DATA.FROM_ID as the store id. Only that request's success callback
 * builds and posts the notification. The title and ticker come from the returned store name, and
 * the text is DATA.MESSAGE_DATA. On Android O and later, the notification uses a channel created
 * in the same callback, while older versions use NotificationCompat. Every notification is posted
 * with id 1, so a new one replaces the one still showing.
 */
package com.lc.kefu.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lc.kefu.conn.GetStoreInfoAsyPost;
import com.lc.kefu.connmodle.StoreInfoModle;
import com.lc.kefu.ui.NotificationBroadcast;
import com.fenrilio.helper.http.AsyCallBack;
import com.zld.gate_tablet_face.websocketlib.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * show() stores the context and raw message in static fields, then fires a new request for
 * the store name. Each callback builds the notification from the message of its own request.
 */
public class NotificationUtils {
    /**
     * The same id is used to create the channel and to build notifications on O and later. On
     * those versions a notification naming a channel that does not exist is not shown.
     */
    private static final String CHANNEL_ID = "channel_id";
    public static final String CHANEL_NAME = "chanel_name";

    private static Context context;
    private static String message;
    private static GetStoreInfoAsyPost getStoreInfoAsyPost;

    /**
     * Only onSuccess is overridden, so nothing is built here unless the store lookup succeeds.
     */
    private static GetStoreInfoAsyPost newStoreInfoPost(final Context context, final String message) {
        return new GetStoreInfoAsyPost(new AsyCallBack<StoreInfoModle>() {
        @Override
        public void onSuccess(String toast, int type, StoreInfoModle storeInfoModle) throws Exception {

            // This is the same string already parsed in show(), so this parse succeeds.
            JSONObject messageObject = new JSONObject(message);

            NotificationChannel channel = null;
            // The channel is created only on O and later and stays null otherwise.
            // createNotificationChannel below runs under the same check.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                channel = new NotificationChannel(CHANNEL_ID, CHANEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(true);//通知指示灯
                channel.setLightColor(Color.RED);//指示灯颜色
                channel.setShowBadge(false); //是否显示图标右上角小红点

            }

            Notification notification = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // The Builder constructor that takes a channel id exists only from O onward, hence
                // the separate branch.
                notification = new Notification.Builder(context, CHANNEL_ID)
                        .setContentTitle(storeInfoModle.data.store_name)
                        .setContentText(messageObject.optJSONObject("DATA").optString("MESSAGE_DATA"))
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.small_logo)
                        .setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.small_logo))
                        .setContentIntent(PendingIntent.getBroadcast(context, 2, new Intent(context, NotificationBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT))
                        .setTicker(storeInfoModle.data.store_name)
                        .setAutoCancel(true)
                        .build();
            }else {
                // Below O there are no channels, so the compat builder is created from the context
                // alone.
                notification = new NotificationCompat.Builder(context)
                        .setContentTitle(storeInfoModle.data.store_name)
                        .setContentText(messageObject.optJSONObject("DATA").optString
                                ("MESSAGE_DATA"))
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.mipmap.small_logo)
                        .setColor(Color.parseColor("#FEDA26"))
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap
                                .small_logo))
                        .setContentIntent(PendingIntent.getBroadcast(context, 2, new
                                Intent(context, NotificationBroadcast.class), PendingIntent
                                .FLAG_UPDATE_CURRENT))
                        .setTicker(storeInfoModle.data.store_name)
                        .setAutoCancel(true)
                        .build();
            }
            // With a fixed id, posting again replaces the existing notification instead of adding
            // another, so only the newest message stays visible.
            int notifiId = 1;
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // Creating a channel with an id that already exists does not add a duplicate, so
                // repeating this for every message is allowed.
                notificationManager.createNotificationChannel(channel);
            }
            notificationManager.notify(notifiId, notification);

        }
        });
    }
    @TargetApi(Build.VERSION_CODES.O)
    public static void show(Context con , String mess) throws JSONException {
        context = con;
        message = mess;
        // If mess is not valid JSON, this throws JSONException to the caller before any request is
        // created or sent.
        JSONObject jsonObject = new JSONObject(mess);
        GetStoreInfoAsyPost post = newStoreInfoPost(con, mess);
        getStoreInfoAsyPost = post;
        // The store id is set after construction but before execute, so the request carries the
        // sender's id.
        post.store_id = jsonObject.optJSONObject("DATA").optString("FROM_ID");
        post.execute(false);
    }
}
