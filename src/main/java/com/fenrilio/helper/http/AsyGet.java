/*
 * Sends an HTTP request built by reflection from a subclass's public fields. The address joins its
 * @HttpServer and @HttpInlet values and is rewritten by Http.host. execute calls onStart,
 * optionally counts into the shared loading dialog, builds the request (GET here; AsyPost and
 * AsyPostForm override request) and queues it on the shared OkHttp client, adjusted by
 * @HttpTimeout. The response body is buffered on the OkHttp thread. On the main thread, deliver
 * then parses it and calls onSuccess or onFail and then onEnd, before the view layout and dialog
 * are released.
 */
package com.fenrilio.helper.http;

import android.app.Activity;
import android.content.Context;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.http.note.HttpFiltration;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpServer;
import com.fenrilio.helper.http.note.HttpTimeout;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * GET 请求：子类声明的字段作为参数，地址由 @HttpServer + @HttpInlet 给出
 */
public class AsyGet<T> {

    /**
     * Set by each execute call and read later on the main thread by deliver and finish.
     */
    public Context context;

    private boolean named;

    /**
     * Message passed to every callback; it is never sent as a parameter because the field scan
     * stops before AsyGet.
     */
    public String TOAST = "";

    private final AsyCallBack<T> callBack;

    private final Map<String, String> headers = new LinkedHashMap<>();

    public AsyGet(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    public void header(String key, String value) {
        // OkHttp's header builder rejects null values, so null is sent as an empty header.
        headers.put(key, value == null ? "" : value);
    }

    /**
     * 解析返回的 json，返回 null 时回调 onFail
     */
    protected T parser(JSONObject json) throws Exception {
        // The default returns null, so unless a subclass overrides this or parser(Response), every
        // request ends in onFail.
        return null;
    }

    /**
     * 解析返回：默认把内容作为 json 交给 parser(JSONObject)；内容不是 json 或解析出错时抛出 RuntimeException
     */
    protected T parser(Response response) {
        try {
            // Runs on the main thread, on the buffered copy made in onResponse; checked exceptions
            // are wrapped so deliver's catch turns them into onFail.
            return parser(new JSONObject(response.body().string()));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 返回的请求头
     */
    protected void parserHeaders(Headers headers) {
    }

    /**
     * 接口路径，默认为 @HttpInlet
     */
    protected String inlet() {
        HttpInlet inlet = getClass().getAnnotation(HttpInlet.class);
        return inlet == null ? "" : inlet.value();
    }

    /**
     * 列表字段第 index 个元素的参数名
     */
    protected String fieldKey(String name, int index) {
        // e.g. field "ids" at index 2 gives "ids[2]".
        return name + "[" + index + "]";
    }

    public void execute() {
        execute(true);
    }

    public void execute(boolean isShow) {
        execute(isShow, 0);
    }

    public void execute(int type) {
        execute(true, type);
    }

    public void execute(boolean isShow, int type) {
        execute(isShow, type, null);
    }

    public void execute(Object object) {
        execute(true, 0, object);
    }

    public void execute(Context context, Object object) {
        execute(context, true, 0, object);
    }

    public void execute(boolean isShow, Object object) {
        execute(isShow, 0, object);
    }

    public void execute(int type, Object object) {
        execute(true, type, object);
    }

    public void execute(boolean isShow, int type, Object object) {
        // With no context given, the top Activity or the application is used, marked as not
        // caller-supplied.
        execute(defaultContext(), false, isShow, type, object);
    }

    public void execute(Context context) {
        execute(context, true);
    }

    public void execute(Context context, boolean isShow) {
        execute(context, isShow, 0);
    }

    public void execute(Context context, int type) {
        execute(context, true, type);
    }

    public void execute(Context context, int type, Object object) {
        execute(context, true, type, object);
    }

    public void execute(Context context, boolean isShow, Object object) {
        execute(context, isShow, 0, object);
    }

    public void execute(Context context, boolean isShow, int type) {
        execute(context, isShow, type, null);
    }

    public void execute(Context context, boolean isShow, int type, Object object) {
        execute(context, true, isShow, type, object);
    }

    /**
     * 发出请求：onStart，加载框，然后在主线程 parser、onSuccess/onFail、onEnd；named 为调用方给出的 context（其界面关闭时丢弃返回）
     */
    private void execute(final Context context, boolean named, final boolean isShow, final int type, final Object object) {
        this.context = context;
        this.named = named;
        final Http http = Http.getInstance();
        try {
            // onStart runs on the calling thread before anything is sent; its exceptions are
            // printed and the request goes on.
            callBack.onStart(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a request that actually raised the dialog count dismisses it later, which keeps the
        // count balanced.
        final boolean shown = isShow && http.show(context);
        AsyViewLayout.start(context, this, isShow, type, object);
        Request request;
        try {
            // An invalid or empty address makes the URL parsing throw, and the request then ends
            // here with onFail on the main thread.
            Request.Builder builder = request(Http.host(server() + inlet()), params());
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            request = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            finish(null, e, shown, type, object);
            return;
        }
        client(http.getClient()).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(null, e, shown, type, object);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Response buffered;
                try {
                    ResponseBody body = response.body();
                    // The body is read fully here, off the main thread, and re-wrapped so the
                    // parser can still read it after the original response is closed.
                    buffered = response.newBuilder()
                            .body(ResponseBody.create(body == null ? null : body.contentType(), body == null ? new byte[0] : body.bytes()))
                            .build();
                } catch (IOException e) {
                    // A failure while reading the body is handled like a network failure.
                    finish(null, e, shown, type, object);
                    return;
                } finally {
                    response.close();
                }
                finish(buffered, null, shown, type, object);
            }
        });
    }

    private void finish(final Response response, final Exception error,
                        final boolean shown, final int type, final Object object) {
        // Callbacks and dialog handling run on the main looper in this order: deliver, then the
        // view layout end, then dismiss.
        Http.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                deliver(response, error, type, object);
                AsyViewLayout.end(context);
                if (shown) {
                    Http.getInstance().dismiss();
                }
            }
        });
    }

    private void deliver(Response response, Exception error, int type, Object object) {
        HttpFinish httpFinish = getClass().getAnnotation(HttpFinish.class);
        // With @HttpFinish(true), a result for a caller-supplied Activity that is finishing is
        // dropped without onSuccess, onFail or onEnd; finish still releases the view and the
        // dialog.
        if (httpFinish != null && httpFinish.value() && named && context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        T t = null;
        if (error == null) {
            try {
                parserHeaders(response.headers());
                // Header parsing and body parsing share one try, so an exception in either turns
                // the result into onFail.
                t = parser(response);
            } catch (Exception e) {
                e.printStackTrace();
                t = null;
            }
        }
        try {
            if (t != null) {
                // Each callback is guarded separately, so onEnd still runs if onSuccess or onFail
                // throws.
                callBack.onSuccess(TOAST, type, object, t);
            } else {
                callBack.onFail(TOAST, type, object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            callBack.onEnd(TOAST, type, object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Context defaultContext() {
        try {
            // An error during the lookup falls back to the application context.
            Activity top = ActivityStack.getTopActivity();
            if (top != null && !top.isFinishing()) {
                return top;
            }
        } catch (Exception e) {
        }
        return AppApplication.INSTANCE;
    }

    private String server() {
        HttpServer server = getClass().getAnnotation(HttpServer.class);
        return server == null ? "" : server.value();
    }

    private OkHttpClient client(OkHttpClient client) {
        HttpTimeout timeout = getClass().getAnnotation(HttpTimeout.class);
        if (timeout == null) {
            return client;
        }
        // newBuilder copies the shared client's settings, so the returned client differs only in
        // these timeouts.
        OkHttpClient.Builder builder = client.newBuilder();
        // Only positive values override; e.g. connect 60 with read and write at 0 changes only the
        // connect timeout.
        if (timeout.connect() > 0) {
            builder.connectTimeout(timeout.connect(), TimeUnit.SECONDS);
        }
        if (timeout.read() > 0) {
            builder.readTimeout(timeout.read(), TimeUnit.SECONDS);
        }
        if (timeout.write() > 0) {
            builder.writeTimeout(timeout.write(), TimeUnit.SECONDS);
        }
        return builder.build();
    }

    /**
     * 子类声明的 public 非静态字段（不含 @HttpFiltration 所列），空值不发送；列表与数组逐个发送
     */
    List<Object[]> params() throws IllegalAccessException {
        HttpFiltration filtration = getClass().getAnnotation(HttpFiltration.class);
        List<String> filtered = filtration == null ? new ArrayList<String>() : Arrays.asList(filtration.value());
        List<Class<?>> classes = new ArrayList<>();
        // Walks from the concrete class up to, but not including, AsyGet, AsyPost or AsyPostForm.
        // Each class is inserted at 0 so ancestor fields come first, and the base classes' own
        // fields are never sent.
        for (Class<?> c = getClass(); c != AsyGet.class && c != AsyPost.class && c != AsyPostForm.class; c = c.getSuperclass()) {
            classes.add(0, c);
        }
        List<Object[]> params = new ArrayList<>();
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, non-public, synthetic and @HttpFiltration-listed fields are skipped, as
                // are null values below.
                if (Modifier.isStatic(modifiers) || !Modifier.isPublic(modifiers) || field.isSynthetic()
                        || filtered.contains(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(this);
                if (value == null) {
                    continue;
                }
                // Null elements are skipped but still use up an index; e.g. ids = [5, null, 7]
                // sends ids[0]=5 and ids[2]=7.
                if (value instanceof Collection) {
                    int index = 0;
                    for (Object item : (Collection<?>) value) {
                        if (item != null) {
                            params.add(new Object[]{fieldKey(field.getName(), index), item});
                        }
                        index++;
                    }
                } else if (value.getClass().isArray()) {
                    for (int i = 0; i < Array.getLength(value); i++) {
                        Object item = Array.get(value, i);
                        if (item != null) {
                            params.add(new Object[]{fieldKey(field.getName(), i), item});
                        }
                    }
                } else {
                    // Any other value, a File included, goes as a single pair named after the
                    // field.
                    params.add(new Object[]{field.getName(), value});
                }
            }
        }
        return params;
    }

    /**
     * GET：参数放在地址上
     */
    Request.Builder request(String url, List<Object[]> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Object[] param : params) {
            // Values go through String.valueOf and are encoded by HttpUrl; repeated names are
            // added, not replaced.
            builder.addQueryParameter((String) param[0], String.valueOf(param[1]));
        }
        return new Request.Builder().url(builder.build()).get();
    }
}
