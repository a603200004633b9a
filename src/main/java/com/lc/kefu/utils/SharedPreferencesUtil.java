/*
 * Stores and reads values in the private "kefu" preferences file, choosing the typed
 * SharedPreferences call from the runtime type of the value or the default. A key must be read
 * with a default of the same type it was saved with.
 */
package com.lc.kefu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 客服模块的本地存储（未读数、键盘高度等），按默认值的类型存取
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "kefu";

    public static void saveData(Context context, String key, Object data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Integer, Boolean, Long and Float map to their typed put. Anything else, Double and null
        // included, is stored as its String.valueOf text.
        if (data instanceof Integer) {
            editor.putInt(key, (Integer) data);
        } else if (data instanceof Boolean) {
            editor.putBoolean(key, (Boolean) data);
        } else if (data instanceof Long) {
            editor.putLong(key, (Long) data);
        } else if (data instanceof Float) {
            editor.putFloat(key, (Float) data);
        } else {
            editor.putString(key, String.valueOf(data));
        }
        // apply writes to disk in the background, while the new value is visible to getData at
        // once.
        editor.apply();
    }

    public static Object getData(Context context, String key, Object defValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Reached for String and null defaults. With a null default, a missing key returns null.
        return sp.getString(key, (String) defValue);
    }
}
