// Stand-in for JPush (cn.jpush.android): no push service is reached; each call is logged.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Every call only logs, and setDebugMode does nothing, whereas the real JPush SDK connects to its
 * push service.
 */
public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Log.i(TAG, "init");
    }

    public static void resumePush(Context context) {
        Log.i(TAG, "resumePush");
    }

    public static void stopPush(Context context) {
        Log.i(TAG, "stopPush");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias " + alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias");
    }
}
