/*
 * A countdown registry keyed by tag, running on the main looper. timers maps each tag to its end
 * time in elapsedRealtime, and 0 marks a tag that has finished. countDown sets an end time and
 * replaces the tag's callbacks, then calls update to repaint the registered AppCountDown views.
 * While any timer is running, one tick is posted each second. On a tick, expired tags are set to
 * 0, their views get show and onFinish, and their callbacks get onTimerState(false). Views are
 * held weakly and pruned once collected.
 */
package com.fenrilio.helper.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.fenrilio.helper.view.AppCountDown;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 按标签计时的倒计时（主线程每秒一次）：AppCountDown 用 setTimerTag 显示某个标签的剩余时间，
 * 计时到 0 时以 false 回调 OnTimerStateCallBack
 */
public class CountDownService {

    private static CountDownService instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 标签 -> 结束时刻（SystemClock.elapsedRealtime）
     */
    private final Map<String, Long> timers = new HashMap<>();

    private final Map<String, List<OnTimerStateCallBack>> callBacks = new HashMap<>();

    private final List<WeakReference<AppCountDown>> views = new ArrayList<>();

    /**
     * True while a tick is posted, so repeated update calls never queue a second one.
     */
    private boolean ticking;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticking = false;
            update(true);
        }
    };

    public static void StartService(OnServiceCallBack onServiceCallBack) {
        if (instance == null) {
            instance = new CountDownService();
        }
        onServiceCallBack.onService(instance);
    }

    public static CountDownService getInstance() {
        if (instance == null) {
            instance = new CountDownService();
        }
        return instance;
    }

    public void countDown(String tag, long millis) {
        countDown(tag, millis, null);
    }

    /**
     * 开始（或重新开始）标签的倒计时，回调只留这次的；已结束的标签再以 0 开始时仍是结束，不再回调
     */
    public void countDown(String tag, long millis, OnTimerStateCallBack callBack) {
        Long end = timers.get(tag);
        // Skipped only when the tag has already finished (end 0) and millis is 0 or less, so the
        // tag stays finished. Otherwise the end time is now + millis; for example, now 10000 and
        // millis 60000 give 70000.
        if (millis > 0 || end == null || end != 0) {
            timers.put(tag, SystemClock.elapsedRealtime() + Math.max(0, millis));
        }
        // Any earlier callbacks for this tag are dropped, even when the new callback is null.
        callBacks.remove(tag);
        if (callBack != null) {
            addDownTimerStateCallBack(tag, callBack);
        }
        update(false);
    }

    public void addDownTimerStateCallBack(String tag, OnTimerStateCallBack callBack) {
        List<OnTimerStateCallBack> list = callBacks.get(tag);
        if (list == null) {
            callBacks.put(tag, list = new ArrayList<>());
        }
        list.add(callBack);
    }

    /**
     * 剩余毫秒，无此标签或已结束为 0
     */
    public long getDownTimer(String tag) {
        Long end = timers.get(tag);
        // A finished tag holds 0, so end minus now is negative and clamps to 0.
        return end == null ? 0 : Math.max(0, end - SystemClock.elapsedRealtime());
    }

    /**
     * AppCountDown.setTimerTag 调用
     */
    public void register(AppCountDown view) {
        for (WeakReference<AppCountDown> reference : views) {
            if (reference.get() == view) {
                // A view that is already registered is not added again; it is only repainted.
                update(false);
                return;
            }
        }
        views.add(new WeakReference<>(view));
        update(false);
    }

    /**
     * 显示剩余时间；到 0 的标签在下一次计时（fire）时结束并回调一次
     */
    private void update(boolean fire) {
        boolean running = false;
        List<String> finished = new ArrayList<>();
        for (Map.Entry<String, Long> entry : timers.entrySet()) {
            // Finished tags (0) are skipped, so each finish is reported only once.
            if (entry.getValue() > 0) {
                // Outside a tick (fire false), an expired timer still counts as running so that a
                // tick gets posted; that tick then finishes it. For example, countDown(tag, 0) on
                // a new tag posts a tick and finishes about one second later.
                if (getDownTimer(entry.getKey()) > 0 || !fire) {
                    running = true;
                } else {
                    finished.add(entry.getKey());
                }
            }
        }
        for (String tag : finished) {
            timers.put(tag, 0L);
        }
        Iterator<WeakReference<AppCountDown>> iterator = views.iterator();
        while (iterator.hasNext()) {
            AppCountDown view = iterator.next().get();
            if (view == null) {
                iterator.remove();
            } else if (view.getTimerTag() != null && timers.containsKey(view.getTimerTag())) {
                view.show(getDownTimer(view.getTimerTag()));
                if (finished.contains(view.getTimerTag())) {
                    view.onFinish();
                }
            }
        }
        for (String tag : finished) {
            List<OnTimerStateCallBack> list = callBacks.get(tag);
            if (list != null) {
                // Iterates over a copy so a callback can add callbacks without breaking the loop.
                // Each exception is caught, so the remaining callbacks still run.
                for (OnTimerStateCallBack callBack : new ArrayList<>(list)) {
                    try {
                        callBack.onTimerState(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (running && !ticking) {
            ticking = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public interface OnServiceCallBack {
        void onService(CountDownService countDownService);
    }

    public interface OnTimerStateCallBack {
        /**
         * false：倒计时已结束
         */
        void onTimerState(boolean state) throws Exception;
    }
}
