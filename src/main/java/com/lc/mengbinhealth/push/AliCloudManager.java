/*
 * Static wrapper around the Alibaba Cloud push service. unbindAccount reaches the service only
 * when hasInitial is true. initCloud and bindAccount have empty bodies, and nothing in this class
 * sets the private flag.
 */
package com.lc.mengbinhealth.push;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

public class AliCloudManager {

    private static boolean hasInitial = false;

    public static void initCloud(Context context) {
    }



    public static void bindAccount(Context context, String alias) {
    }

    public static void unbindAccount(CommonCallback callback) {
        // On this early return the callback is never invoked, so callers must not wait for it.
        if (!hasInitial) {
            return;
        }
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.unbindAccount(callback);
    }
}
