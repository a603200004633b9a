/*
 * Runs one background task per instance, started by the constructor. The constructor posts to the
 * main looper, and that post hands doHandler to a shared single-threaded executor. Tasks therefore
 * run one at a time in the order their posts reach the executor. Each result is then posted back
 * to the main thread for doComplete.
 */
package com.fenrilio.helper.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 创建即开始：doHandler 在后台线程（按创建顺序逐个执行），doComplete 在主线程
 */
public abstract class UtilAsyHandler<T> {

    /**
     * A daemon thread does not keep the process alive. Tasks wait in the executor's queue until
     * the single thread is free.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "UtilAsyHandler");
            thread.setDaemon(true);
            return thread;
        }
    });

    // one per task, on the main looper of the time (a static one would keep the first looper it saw)
    private final Handler MAIN = new Handler(Looper.getMainLooper());

    public UtilAsyHandler() {
        // 开始放到主线程的下一轮，匿名子类的字段此时已初始化
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the background thread. The result is captured in a final
                        // variable so the main-thread runnable can read it.
                        final T result = doHandler();
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                doComplete(result);
                            }
                        });
                    }
                });
            }
        });
    }

    protected abstract T doHandler();

    protected void doComplete(T t) {
    }
}
