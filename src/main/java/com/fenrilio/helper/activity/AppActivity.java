/*
 * Base activity that registers each instance in ActivityStack on create and removes it on destroy,
 * so the stack follows the live screens. setContentViewAsy inflates the layout, passes its root to
 * the screen scaler, then posts onAsyLayoutInit so that subclasses set up the layout after
 * onCreate has returned. startVerifyActivity reads the same stack to skip opening a screen whose
 * class is already on top.
 */
package com.fenrilio.helper.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.Stack;

/**
 * Activity 基类：进出 ActivityStack，setContentViewAsy 设置布局后回调 onAsyLayoutInit
 */
public class AppActivity extends AppCompatActivity {

    public AppActivity context;

    /**
     * Kept from onCreate so the posted onAsyLayoutInit call gets the same bundle; it is null on a
     * fresh start.
     */
    private Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        context = this;
        ActivityStack.init();
        ActivityStack.pushActivity(this);
    }

    /**
     * 设置并缩放布局，onCreate 返回后（post）再 onAsyLayoutInit
     */
    public void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0 && content.getChildAt(0) instanceof ViewGroup) {
            ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) content.getChildAt(0));
        }
        // The Handler is bound to the calling thread's looper. When this is called from onCreate,
        // the callback runs only after onCreate and the current message have finished.
        new Handler().post(() -> onAsyLayoutInit(savedInstanceState));
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    /**
     * 打开 activity，该类的页面已在栈顶时不再打开（防止连点）
     */
    public void startVerifyActivity(Class<? extends Activity> activity) {
        startVerifyActivity(this, activity);
    }

    public static void startVerifyActivity(Context context, Class<? extends Activity> activity) {
        Stack<Activity> stack = ActivityStack.getActivityStack();
        // Skips only when the top activity has exactly this class and is not finishing. For
        // example, if the top DetailActivity is being finished, a new DetailActivity still starts.
        // A subclass does not count as a match.
        if (stack != null && !stack.isEmpty() && stack.peek().getClass() == activity && !stack.peek().isFinishing()) {
            return;
        }
        context.startActivity(new Intent(context, activity));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this exact instance wherever it sits in the stack, not only from the top.
        if (ActivityStack.getActivityStack() != null) {
            ActivityStack.getActivityStack().remove(this);
        }
    }
}
