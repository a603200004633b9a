// Stand-in for the Alipay SDK (com.alipay.sdk.app): no Alipay; every authorisation is refused ("6001") unless a test calls answer().
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static String answerStatus = "6001";

    private static String answerResult = "";

    public AuthTask(Activity activity) {
    }

    /** for tests only: what the next authorisations come back with, e.g. ("9000", "success=true&result_code=200&auth_code=A&user_id=U") */
    public static void answer(String resultStatus, String result) {
        answerStatus = resultStatus;
        answerResult = result;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Log.i("AuthTask", "authV2 " + authInfo + " -> " + answerStatus);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answerStatus);
        result.put("result", answerResult);
        result.put("memo", "9000".equals(answerStatus) ? "" : "用户取消");
        return result;
    }
}
