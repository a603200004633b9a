/*
 * Receives JPush broadcasts and branches on the intent action string. It logs registration IDs,
 * connection changes and rich-push callbacks, and reads custom messages aloud. For a received
 * notification it speaks an alert and builds a MyMessageBean, and when the user taps a
 * notification it opens MainActivity. printBundle formats every extra for the log line written
 * first, and saveMessage parses the notification's extra JSON. All branches sit in one try block,
 * so any failure, including a null extras bundle at printBundle, is only logged.
 */
package com.lc.mengbinhealth.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.StringUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.BasePreferences;
import com.lc.mengbinhealth.activity.MainActivity;
import com.lc.mengbinhealth.db.table.MyMessageBean;
import com.lc.mengbinhealth.utils.TimeUtils;
import com.lc.mengbinhealth.utils.app.SpeakUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */

public class MyJPushReceiver extends BroadcastReceiver {

    private static String TAG = "MyJPushReceiver";
    /**
     * Read once when the receiver instance is created; saveMessage uses it for the voice switch
     * and the stored uid.
     */
    private BasePreferences basePreferences = BaseApplication.BasePreferences;
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("i", "onReceive: ");
        try {
            Bundle bundle = intent.getExtras();
            Log.i(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.i(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                String str= bundle.getString("cn.jpush.android.MESSAGE");
                Log.e(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + str);
                // Custom message text is always spoken with a fixed prefix, without the
                // voice-switch and uid check that saveMessage applies.
                SpeakUtil.speak("自定义消息"+str);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.i(TAG, "[MyReceiver] 接收到推送下来的通知");
                // getInt returns 0 when the ID key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.i(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String content = bundle.getString("cn.jpush.android.ALERT");
                Log.i(TAG, "[MyReceiver] 接收到推送下来的通知的内容: " + content);
                String action = bundle.getString("cn.jpush.android.ALERT_TYPE");
                Log.i(TAG, "[MyReceiver] 接收到推送下来的通知的alert_type: " + action);
                String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的标题: " + title);

                //json数据
                String message = bundle.getString("cn.jpush.android.EXTRA", "");

                Log.e(TAG, "[MyReceiver] 接收到推送下来的通知的extra: " + message );

                // Speaks the tts text from the extra JSON, or else the alert text, when voice is
                // enabled and a user id is stored.
                saveMessage(bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.i(TAG, "[MyReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                Intent i = new Intent(context, MainActivity.class);
                // Every JPush extra is copied into the launch intent so MainActivity can read the
                // notification's data.
                i.putExtras(bundle);
                // NEW_TASK is needed to start an activity from a receiver context; CLEAR_TOP
                // removes any activities above an existing MainActivity.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.i(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.i(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.i(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive error", e);
        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification ID is stored as an int and the connection flag as a boolean, so
            // each is read with its typed getter; all other keys go through the generic get.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing extra is only logged and adds no line to the result.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    // Each top-level key of the extra JSON gets its own line under the EXTRA key.
                    // For example, {"tts":"hi","cid":"7"} gives two lines, and malformed JSON adds
                    // none.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.i(TAG, "Get message extra JSON error!");
                }
            }
            else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * 保存message
     */
    private MyMessageBean saveMessage(Bundle bundle) {
        // 返回通知Id
        String NotificationId = "" + bundle.getInt("cn.jpush.android.NOTIFICATION_ID", 0);
        // 返回通知标题
        String title = bundle.getString("cn.jpush.android.ALERT", "");

        // 返回extra data
        String message = bundle.getString("cn.jpush.android.EXTRA", "");
        // The spoken text defaults to the alert text and is replaced by the extra's tts field when
        // it is present; the amount defaults to an empty string.
        String ttsStr = title;//tts
        String total_amount = "";//金额
        try {
            // An empty or malformed extra throws JSONException here, so all fields keep their
            // defaults and the method continues after the catch.
            JSONObject object = new JSONObject(message);
            if (object.has("tts")) {//发出声音
                ttsStr = object.getString("tts");
            }
            if (object.has("total_amount")) {//订单金金额
                total_amount = object.getString("total_amount");
            }
            if (object.has("cid")) {//订单id
                String cid = object.getString("cid");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //判断语音播报开关是否打开
        if (!StringUtils.isEmpty(ttsStr)) {
            // Speaking needs a non-empty text, the voice switch turned on and a non-empty stored
            // uid; if any of these fails, nothing is spoken.
            if(basePreferences.getVoiceSwitch() && !StringUtils.isEmpty(basePreferences.readUid())) {
                SpeakUtil.speak(ttsStr);
            }
        }

        // 返回当前时间
         String pushTime = TimeUtils.GetSysTime();
        // The title holds the alert text and the content holds the amount, so a notification
        // without total_amount gives empty content; the push time comes from the system clock via
        // TimeUtils.
        MyMessageBean bean = new MyMessageBean();
        bean.setNotificationId(NotificationId);
        bean.setTitle(title);
        bean.setContent(total_amount);
        bean.setPushTime(pushTime);
        return bean;
    }
}
