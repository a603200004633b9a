/*
 * Application base that publishes itself in INSTANCE, reads the scale from an @AppInit on its
 * runtime class and sets up ActivityStack. The other methods act on that stack or run a start-up
 * callback after a delay on the main thread.
 */
package com.fenrilio.helper.app;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.fenrilio.helper.activity.ActivityStack;

/**
 * 应用基类：读取 @AppInit，建立 ActivityStack
 */
public class AppApplication extends Application {

    /**
     * Set in onCreate; null before that.
     */
    public static AppApplication INSTANCE;

    public float scale = 1f;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // getClass() returns the subclass, so the annotation belongs on the app's own Application
        // class.
        AppInit init = getClass().getAnnotation(AppInit.class);
        if (init != null) {
            scale = init.scale();
        }
        ActivityStack.init();
    }

    /**
     * 启动页：delayMillis 后在主线程执行 callBack（启动页结束时未执行则不再执行）
     */
    public void initAppRoot(final Activity activity, final Runnable callBack, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The check runs when the delay ends, so the callback is skipped if the start
                // screen is already finishing by then.
                if (!activity.isFinishing()) {
                    callBack.run();
                }
            }
        }, delayMillis);
    }

    /**
     * 保留指定的 Activity，结束其他的
     */
    public void retainActivity(Class<? extends Activity> clazz) {
        ActivityStack.retainActivity(clazz);
    }

    /**
     * 结束栈顶的 Activity
     */
    public void finishActivity() {
        // Does nothing when the stack is empty.
        if (ActivityStack.getActivityStackSize() > 0) {
            ActivityStack.popActivity();
        }
    }
}
