/*
 * Shows a short toast through the application context, so no Activity is needed.
 */
package com.fenrilio.helper.util;

import android.widget.Toast;

import com.fenrilio.helper.app.AppApplication;

/**
 * 短提示
 */
public class UtilToast {

    public static void show(String text) {
        Toast.makeText(AppApplication.INSTANCE, text, Toast.LENGTH_SHORT).show();
    }
}
