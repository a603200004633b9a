/*
 * Wraps the runtime-permission flow for one activity and keeps a single listener, replaced on each
 * requestPermissions call. The activity must forward its result callback, which is matched against
 * REQUEST_CODE and reported as all granted or denied.
 */
package com.lc.kefu.voice;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

/**
 * 动态权限：全部已授予时直接 doAfterGrand，否则申请，结果由界面的 onRequestPermissionsResult 转给 handleRequestPermissionsResult
 */
public class PermissionHelper {
    private static final int REQUEST_CODE = 0x4b46;
    private Activity activity;
    private PermissionListener listener;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestPermissions(String rationale, PermissionListener listener, String... permissions) {
        this.listener = listener;
        // The loop stops at the first permission not yet granted and then requests the whole
        // array, not only the missing ones. The rationale toast is checked for that first
        // permission alone.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    Toast.makeText(activity, rationale, Toast.LENGTH_SHORT).show();
                }
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        // Reached only when every permission is already granted, or when the array is empty.
        listener.doAfterGrand(permissions);
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Other request codes belong to the activity. A null listener means no request was ever
        // made through this helper.
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        // An empty result means the request was interrupted, so it is treated as a denial.
        if (grantResults.length == 0) {
            listener.doAfterDenied(permissions);
            return;
        }
        // A single refusal denies the whole set. Either way, the listener receives the full
        // permissions array.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.doAfterDenied(permissions);
                return;
            }
        }
        listener.doAfterGrand(permissions);
    }

    public interface PermissionListener {
        void doAfterGrand(String... permission);

        void doAfterDenied(String... permission);
    }
}
