/*
 * Shows a toast for the given text with LENGTH_SHORT or LENGTH_LONG. Each call creates and shows a
 * new Toast.
 */
package com.lc.kefu.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
