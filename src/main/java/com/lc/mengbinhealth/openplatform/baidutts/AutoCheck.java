/*
 * Checks a speech synthesis InitConfig for an empty appId, an empty key or secret, and a missing
 * INTERNET permission in online mode, and only logs each problem as a warning. One shared
 * instance, bound to the application context, does the checks.
 */
package com.lc.mengbinhealth.openplatform.baidutts;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.client.TtsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查语音合成的初始化参数，问题只打日志
 */
public class AutoCheck {

    private static final String TAG = "AutoCheck";

    private static AutoCheck instance;

    private Context context;

    private AutoCheck(Context context) {
        this.context = context;
    }

    public static synchronized AutoCheck getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the shared instance holds no activity; later
            // calls ignore the context they pass.
            instance = new AutoCheck(context.getApplicationContext());
        }
        return instance;
    }

    public void check(InitConfig config) {
        List<String> problems = new ArrayList<>();
        if (TextUtils.isEmpty(config.getAppId())) {
            problems.add("appId 为空");
        }
        if (TextUtils.isEmpty(config.getAppKey()) || TextUtils.isEmpty(config.getSecretKey())) {
            problems.add("appKey 或 secretKey 为空");
        }
        // Permission is looked at only in ONLINE mode; other modes skip it.
        if (config.getTtsMode() == TtsMode.ONLINE
                && context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            problems.add("在线合成缺少 INTERNET 权限");
        }
        for (String problem : problems) {
            Log.w(TAG, problem);
        }
    }
}
