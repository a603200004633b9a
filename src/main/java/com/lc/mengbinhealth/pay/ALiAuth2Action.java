/*
 * Runs Alipay account authorization: authV2() builds a sorted parameter query, hands it to the
 * Alipay SDK on a new worker thread, then posts the reply back to the main thread. There
 * AuthResult splits the reply's result string, and the status pair decides between the two success
 * callbacks and a failure toast. onEnd is called after either path, and subclasses supply the
 * three callbacks.
 */
package com.lc.mengbinhealth.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * 支付宝授权登录：授权成功（"9000"且result_code 200）时回调onAuth2Success与onSuccess，最后总是回调onEnd
 */
public abstract class ALiAuth2Action {

    private static final String APP_ID = "YOUR_ALI_APP_ID";

    private static final String PID = "YOUR_ALI_PID";

    private Activity activity;

    /**
     * Bound to the main looper, so every callback runs on the UI thread even though the SDK call
     * does not.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ALiAuth2Action(Activity activity) {
        this.activity = activity;
    }

    protected abstract void onSuccess();

    protected abstract void onAuth2Success(AuthResult result);

    protected abstract void onEnd();

    public void authV2() {
        // TreeMap keeps keys sorted, so the query comes out with apiname first and target_id last.
        Map<String, String> params = new TreeMap<>();
        params.put("apiname", "com.alipay.account.auth");
        params.put("app_id", APP_ID);
        params.put("app_name", "mc");
        params.put("auth_type", "AUTHACCOUNT");
        params.put("biz_type", "openservice");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("pid", PID);
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("sign_type", "RSA2");
        // Current milliseconds, so each call sends a new target_id.
        params.put("target_id", String.valueOf(System.currentTimeMillis()));
        final String authInfo = ALiPayAction.buildQuery(params);

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks until the user leaves the Alipay flow, which is why it runs off the main
                // thread.
                final Map<String, String> result = new AuthTask(activity).authV2(authInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AuthResult authResult = new AuthResult(result);
                        // Both must match: a 9000 status with any other or a missing result_code
                        // goes to the failure toast.
                        if ("9000".equals(authResult.getResultStatus()) && "200".equals(authResult.getResultCode())) {
                            onAuth2Success(authResult);
                            onSuccess();
                        } else {
                            ToastUtils.showShort("支付宝授权失败");
                        }
                        // Reached on both paths, after the success callbacks when they run.
                        onEnd();
                    }
                });
            }
        }).start();
    }

    /**
     * 授权结果：resultStatus，及result中的result_code、auth_code、user_id
     */
    public static class AuthResult {
        private String resultStatus;
        private String resultCode;
        private String authCode;
        private String user_id;

        /**
         * A missing resultStatus stays null; an empty or missing result leaves the other three
         * fields null.
         */
        public AuthResult(Map<String, String> raw) {
            resultStatus = raw.get("resultStatus");
            String result = raw.get("result");
            if (TextUtils.isEmpty(result)) {
                return;
            }
            // Pairs are split at the first '=', so values holding '=' stay whole. Pairs without
            // '=' and unknown keys are skipped, and a repeated key keeps its last value. For
            // example result_code="200"&user_id="7" gives resultCode 200 and user_id 7.
            for (String pair : result.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1).replace("\"", "");
                if ("result_code".equals(key)) {
                    resultCode = value;
                } else if ("auth_code".equals(key)) {
                    authCode = value;
                } else if ("user_id".equals(key)) {
                    user_id = value;
                }
            }
        }

        public String getResultStatus() {
            return resultStatus;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getAuthCode() {
            return authCode;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
