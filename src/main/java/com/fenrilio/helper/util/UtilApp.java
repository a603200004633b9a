/*
 * Reads this app's version from its own package info. A failed lookup gives 0 and an empty name
 * instead of an exception.
 */
package com.fenrilio.helper.util;

import android.content.pm.PackageInfo;

import com.fenrilio.helper.app.AppApplication;

/**
 * 应用的版本
 */
public class UtilApp {

    /**
     * Flag 0 asks for basic package info only.
     */
    private static PackageInfo packageInfo() {
        try {
            return AppApplication.INSTANCE.getPackageManager().getPackageInfo(AppApplication.INSTANCE.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static int versionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String versionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
