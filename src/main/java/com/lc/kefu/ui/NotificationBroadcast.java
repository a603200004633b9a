/*
 * On the notification's broadcast, starts CustomerServiceActivity for the shop id held as
 * WebSocketSetting's current target_id. FLAG_ACTIVITY_NEW_TASK is needed because a receiver's
 * context is not an activity.
 */
package com.lc.kefu.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lc.kefu.config.WebSocketSetting;

/**
 * 点开新消息通知：打开与该店铺的聊天
 */
public class NotificationBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startActivity(new Intent(context, CustomerServiceActivity.class)
                .putExtra("shop_id", WebSocketSetting.getIntance().getTarget_id())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
