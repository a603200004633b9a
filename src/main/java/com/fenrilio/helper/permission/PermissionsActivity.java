/*
 * Asks for runtime permissions and reports success through a callback. StartActivity checks each
 * permission against the application context and calls onSuccess at once if all are already
 * granted. Otherwise it stores the callback in a static field and starts this activity in a new
 * task. The activity asks the system in onCreate. When results arrive it clears the stored
 * callback, finishes, and calls onSuccess only if every result is granted.
 */
package com.fenrilio.helper.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.fenrilio.helper.app.AppApplication;

/**
 * 申请权限：都已授予时直接 onSuccess，否则打开本页向系统申请，全部授予后 onSuccess
 */
public class PermissionsActivity extends Activity {

    private static final String PERMISSIONS = "permissions";

    /**
     * Holds a single pending callback. A second StartActivity call before the result arrives
     * replaces it.
     */
    private static PermissionsCallBack callBack;

    public static void StartActivity(String[] permissions, PermissionsCallBack permissionsCallBack) {
        if (granted(permissions)) {
            permissionsCallBack.onSuccess();
            return;
        }
        callBack = permissionsCallBack;
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not from an Activity.
        AppApplication.INSTANCE.startActivity(new Intent(AppApplication.INSTANCE, PermissionsActivity.class)
                .putExtra(PERMISSIONS, permissions).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static boolean granted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppApplication.INSTANCE, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array counts as denied. A denial just drops the callback without calling
        // it.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionsCallBack back = callBack;
        // Cleared before finishing so the next request starts with no leftover callback.
        callBack = null;
        finish();
        if (granted && back != null) {
            back.onSuccess();
        }
    }

    public interface PermissionsCallBack {
        void onSuccess();
    }
}
