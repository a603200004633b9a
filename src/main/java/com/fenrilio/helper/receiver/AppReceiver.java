/*
 * An abstract receiver whose action string comes from the concrete subclass at runtime.
 */
package com.fenrilio.helper.receiver;

import android.content.BroadcastReceiver;

/**
 * 广播接收者，其 action 为类名（createAction()）
 */
public abstract class AppReceiver extends BroadcastReceiver {

    public String createAction() {
        // Class.toString puts "class " before the full class name.
        return getClass().toString();
    }
}
