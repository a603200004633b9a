/*
 * Process-wide singleton holding the shared OkHttp client, a main-thread Handler that delivers
 * request results, and one loading dialog shared by all requests. The dialog is made and shown
 * through an OnStartEndCreateDialog set by the app. A counter keeps it open until every request
 * that showed it has called dismiss.
 */
package com.fenrilio.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenrilio.helper.activity.ActivityStack;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 网络请求的公共设置：OkHttp 客户端、超时、加载框
 */
public class Http {

    /**
     * 系统属性：设置后代码中的服务器地址的 scheme+host+port 换成它
     */
    public static final String HOST_PROPERTY = "helper.http.host";

    private static Http http;

    private OkHttpClient client = new OkHttpClient();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private OnStartEndCreateDialog dialogCreator;

    /**
     * The created dialog, or null; its type comes from the creator, hence Object.
     */
    private Object dialog;

    /**
     * Number of show calls that succeeded and have not yet been matched by a dismiss.
     */
    private int dialogCount;

    public static Http getInstance() {
        if (http == null) {
            http = new Http();
        }
        return http;
    }

    /**
     * 按 helper.http.host 改写地址，未设置时原样返回
     */
    public static String host(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty() || url == null) {
            return url;
        }
        // An address with no scheme separator is returned unchanged.
        int start = url.indexOf("://");
        if (start < 0) {
            return url;
        }
        String scheme = url.substring(0, start);
        int end = url.indexOf('/', start + 3);
        String rest = end < 0 ? "" : url.substring(end);
        if (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        if (scheme.equals("ws") || scheme.equals("wss")) {
            int hs = host.indexOf("://");
            host = (host.startsWith("https://") ? "wss" : "ws") + (hs < 0 ? "://" + host : host.substring(hs));
        }
        return host + rest;
    }

    public void allTimeout(int seconds) {
        // Replaces the shared client; requests built afterwards use the new timeouts, while calls
        // already made keep the old client.
        client = client.newBuilder()
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
    }

    public OkHttpClient getClient() {
        return client;
    }

    Handler getHandler() {
        return handler;
    }

    public <D> void setOnStartEndCreateDialog(OnStartEndCreateDialog<D> onStartEndCreateDialog) {
        this.dialogCreator = onStartEndCreateDialog;
    }

    /**
     * 在栈顶的 Activity 上显示加载框
     */
    public void show() {
        Context context = null;
        try {
            context = ActivityStack.getTopActivity();
        } catch (Exception e) {
        }
        // A failed lookup leaves the context null, and show(Context) then returns false.
        show(context);
    }

    /**
     * 显示加载框，多个请求共用一个；显示了（计数加一）时返回 true
     */
    @SuppressWarnings("unchecked")
    public boolean show(Context context) {
        if (dialogCreator == null || context == null) {
            return false;
        }
        try {
            // A later request reuses the open dialog, even when it passes a different context.
            if (dialog == null) {
                dialog = dialogCreator.create(context);
                dialogCreator.show(dialog);
            }
            dialogCount++;
            return true;
        } catch (Exception e) {
            // If create or show throws, nothing is counted and the next show tries to create the
            // dialog again.
            dialog = null;
            return false;
        }
    }

    /**
     * 关闭加载框（最后一个显示它的请求结束时）
     */
    @SuppressWarnings("unchecked")
    public void dismiss() {
        if (dialogCount > 0) {
            dialogCount--;
        }
        if (dialogCount == 0 && dialog != null) {
            // The field is cleared before dismissing, so a dismiss that throws cannot leave a
            // stale dialog behind.
            Object d = dialog;
            dialog = null;
            try {
                dialogCreator.dismiss(d);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Supplied by the app to create, show and close its own dialog type.
     */
    public interface OnStartEndCreateDialog<T> {
        void show(T dialog);

        void dismiss(T dialog);

        T create(Context context) throws Exception;
    }
}
