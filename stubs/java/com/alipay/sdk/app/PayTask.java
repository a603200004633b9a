// Stand-in for the Alipay SDK (com.alipay.sdk.app): no Alipay; every payment answers UNPAID ("6001", cancelled) unless a test calls answer().
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String answer = "6001";

    public PayTask(Activity activity) {
    }

    /** for tests only: the resultStatus that the next payments come back with ("9000" paid) */
    public static void answer(String resultStatus) {
        answer = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Log.i("PayTask", "payV2 " + orderInfo + " -> " + answer);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", "9000".equals(answer) ? "" : "用户取消");
        return result;
    }
}
