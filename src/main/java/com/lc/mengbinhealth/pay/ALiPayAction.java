/*
 * Starts an Alipay app payment: pay() packs the order into a JSON biz_content, adds it to a sorted
 * set of request parameters and turns them into a query with buildQuery. The SDK call runs on a
 * new worker thread, and its reply is posted to the main thread. There resultStatus picks
 * onSuccess, a cancel toast or a failure toast, and onEnd follows. ALiAuth2Action reuses
 * buildQuery.
 */
package com.lc.mengbinhealth.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付宝APP支付：拼出订单信息交给支付宝，结果"9000"时回调onSuccess，最后总是回调onEnd
 */
public abstract class ALiPayAction {

    private static final String APP_ID = "YOUR_ALI_APP_ID";

    private Activity activity;

    private String notifyUrl;

    private Handler handler = new Handler(Looper.getMainLooper());

    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
        this.notifyUrl = notifyUrl;
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();

    /**
     * @param subject     商品标题
     * @param body        回传参数（订单类型|...），异步通知时原样带回
     * @param outTradeNo  订单号
     * @param totalAmount 金额（元）
     */
    public void pay(String subject, String body, String outTradeNo, String totalAmount) throws JSONException {
        // Sent as one JSON string inside biz_content, so buildQuery encodes it whole.
        JSONObject bizContent = new JSONObject();
        bizContent.put("subject", subject);
        bizContent.put("body", body);
        bizContent.put("out_trade_no", outTradeNo);
        bizContent.put("total_amount", totalAmount);
        bizContent.put("product_code", "QUICK_MSECURITY_PAY");
        bizContent.put("timeout_express", "30m");

        // Sorted keys: app_id, biz_content, charset, method, notify_url, sign_type, timestamp,
        // version.
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", APP_ID);
        params.put("method", "alipay.trade.app.pay");
        params.put("charset", "utf-8");
        params.put("sign_type", "RSA2");
        params.put("version", "1.0");
        // Formatted in the device's default time zone; the locale does not change the zone.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("notify_url", notifyUrl);
        // notifyUrl must not be null: buildQuery encodes every value and URLEncoder fails on null.
        params.put("biz_content", bizContent.toString());
        final String orderInfo = buildQuery(params);

        // 支付宝要求在子线程调起
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A missing resultStatus is null and falls to the failure toast.
                        String status = result.get("resultStatus");
                        if ("9000".equals(status)) {
                            onSuccess();
                        } else if ("6001".equals(status)) {
                            ToastUtils.showShort("支付已取消");
                        } else {
                            ToastUtils.showShort("支付失败");
                        }
                        onEnd();
                    }
                });
            }
        }).start();
    }

    /**
     * Keys go in as they are and values are URL-encoded as UTF-8, in the map's order. For example
     * {a="x y", b="1"} becomes a=x+y&b=1, and an empty map gives an empty string.
     */
    static String buildQuery(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this only wraps the checked
            // exception.
            throw new IllegalStateException(e);
        }
        return query.toString();
    }
}
