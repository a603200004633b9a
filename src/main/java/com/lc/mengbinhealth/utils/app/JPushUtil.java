/*
 * Runs the push SDK around two stored flags: whether the SDK has been initialised and whether push
 * was turned off by deleteAlias. init initialises only when a phone number is stored. setAlias
 * initialises lazily if that has not happened, then binds the alias. deleteAlias stops push and
 * sets the off flag.
 */
package com.lc.mengbinhealth.utils.app;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lc.mengbinhealth.BaseApplication;

public final class JPushUtil {

    public static void setAlias(Context context, String alias) {
        // Initialises here when init skipped it, for example when no phone was stored at start-up.
        // The flag is saved first, so later calls skip this block.
        if (!BaseApplication.BasePreferences.getJPushInit()) {
            BaseApplication.BasePreferences.saveJPushInit(true);
            JPushInterface.setDebugMode(true);
            JPushInterface.init(context);
        }
        // After deleteAlias has set the delete flag, resuming push and binding the alias are
        // skipped. Nothing in this class clears that flag.
        if (!BaseApplication.BasePreferences.getJPushDelete()) {
            JPushInterface.resumePush(context);
            JPushInterface.setAlias(context, 1, alias);
        }
    }

    public static void deleteAlias(Context context) {
        BaseApplication.BasePreferences.saveJPushDelete(true);
        JPushInterface.deleteAlias(context, -1);
        JPushInterface.stopPush(context);
    }

    public static void init(Context context) {
        String phone = BaseApplication.BasePreferences.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            BaseApplication.BasePreferences.saveJPushInit(true);
            JPushInterface.setDebugMode(true);
            JPushInterface.init(context);
        } else {
            BaseApplication.BasePreferences.saveJPushInit(false);
        }
    }
}
