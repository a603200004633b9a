/*
 * Every constructed layout is tracked weakly in a static list. The static entry points pick the
 * layouts that belong to the caller's Activity and switch each between empty, loading, nothing and
 * error content. A per-layout count of requests in flight decides when the loading page comes and
 * goes, and a state class marks which request class owns a nothing or error page. A static map
 * keeps the last arguments of each request class so that refresh() can repeat that request.
 */
package com.fenrilio.helper.view.asy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenrilio.helper.http.AsyGet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面的请求状态：请求进行中显示加载页（upload），nothing() 显示空页，refresh() 显示出错页（点击重新请求）。
 * 状态属于某个请求类，该类的请求再次开始时状态页消失。
 */
public abstract class AsyViewLayout extends RelativeLayout {

    /**
     * Weak references let destroyed layouts be collected. Dead entries are pruned in layouts(),
     * and all access happens under this list's lock.
     */
    private static final List<WeakReference<AsyViewLayout>> LAYOUTS = new ArrayList<>();

    /**
     * 每个请求类最近一次的请求与其参数
     */
    private static final Map<Class<?>, Object[]> REQUESTS = new HashMap<>();

    /**
     * Non-null while a nothing or error page for that request class is showing. While it is set,
     * start() adds no loading page and end() leaves the view alone.
     */
    private Class<?> stateClass;

    /**
     * Counts requests started since the last state change. The loading page is added when the
     * count goes from 0 to 1 and removed when it goes from 1 to 0, so two starts followed by two
     * ends remove it only at the second end.
     */
    private int uploading;

    public AsyViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        synchronized (LAYOUTS) {
            LAYOUTS.add(new WeakReference<>(this));
        }
    }

    protected abstract ViewGroup onCreateRefresh(LayoutInflater layoutInflater, AsyList asyList);

    protected abstract ViewGroup onCreateUpload(LayoutInflater layoutInflater, AsyList asyList);

    protected abstract ViewGroup onCreateNothing(LayoutInflater layoutInflater, AsyList asyList);

    protected boolean isUpload() {
        AsyView asyView = getClass().getAnnotation(AsyView.class);
        return asyView == null || asyView.upload();
    }

    /**
     * 显示空页
     */
    public static void nothing(Context context, Class<?> requestClass, AsyList asyList) {
        for (AsyViewLayout layout : layouts(context)) {
            layout.state(requestClass, layout.onCreateNothing(LayoutInflater.from(layout.getContext()), asyList == null ? new AsyList() : asyList));
        }
    }

    /**
     * 显示出错页
     */
    public static void refresh(Context context, Class<?> requestClass, AsyList asyList) {
        for (AsyViewLayout layout : layouts(context)) {
            layout.state(requestClass, layout.onCreateRefresh(LayoutInflater.from(layout.getContext()), asyList == null ? new AsyList() : asyList));
        }
    }

    /**
     * 请求开始（AsyGet 调用）：去掉该请求类的状态页，需要时显示加载页
     */
    public static void start(Context context, AsyGet<?> request, boolean isShow, int type, Object object) {
        // A later request of the same class replaces the stored arguments, so refresh() repeats
        // only the most recent one.
        REQUESTS.put(request.getClass(), new Object[]{request, isShow, type, object});
        for (AsyViewLayout layout : layouts(context)) {
            if (layout.stateClass == request.getClass()) {
                layout.clear();
            }
            // This runs after the clear above, so a start for the class that owns the state page
            // removes that page and shows loading in the same pass.
            if (layout.isUpload() && layout.stateClass == null) {
                if (layout.uploading++ == 0) {
                    layout.removeAllViews();
                    layout.addView(layout.onCreateUpload(LayoutInflater.from(layout.getContext()), new AsyList()));
                }
            }
        }
    }

    /**
     * 请求结束（AsyGet 调用）：最后一个请求结束时去掉加载页
     */
    public static void end(Context context) {
        for (AsyViewLayout layout : layouts(context)) {
            if (layout.uploading > 0 && --layout.uploading == 0 && layout.stateClass == null) {
                layout.removeAllViews();
            }
        }
    }

    /**
     * 重新发出状态页所属类的最近一次请求
     */
    @SuppressWarnings("unchecked")
    public void refresh() {
        // Read before clear(), which sets stateClass to null.
        Object[] last = stateClass == null ? null : REQUESTS.get(stateClass);
        clear();
        if (last != null) {
            ((AsyGet<Object>) last[0]).execute(getContext(), (Boolean) last[1], (Integer) last[2], last[3]);
        }
    }

    private void state(Class<?> requestClass, ViewGroup view) {
        stateClass = requestClass;
        // Resetting the count means later end() calls, which skip a zero count, cannot remove the
        // page just shown.
        uploading = 0;
        removeAllViews();
        if (view != null) {
            addView(view);
        }
    }

    private void clear() {
        stateClass = null;
        removeAllViews();
    }

    private static List<AsyViewLayout> layouts(Context context) {
        Activity activity = activity(context);
        List<AsyViewLayout> list = new ArrayList<>();
        synchronized (LAYOUTS) {
            // Walks backwards so that removing a collected entry does not shift entries not yet
            // visited. A context with no Activity matches nothing.
            for (int i = LAYOUTS.size() - 1; i >= 0; i--) {
                AsyViewLayout layout = LAYOUTS.get(i).get();
                if (layout == null) {
                    LAYOUTS.remove(i);
                } else if (activity != null && activity(layout.getContext()) == activity) {
                    list.add(layout);
                }
            }
        }
        return list;
    }

    private static Activity activity(Context context) {
        // Unwraps wrapper contexts, such as a theme wrapper around an Activity, until it reaches
        // the Activity; if there is none it returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 状态页的内容：图片与文字的资源 id
     */
    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }
}
