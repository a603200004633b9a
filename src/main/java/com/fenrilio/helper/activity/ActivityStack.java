/*
 * Keeps one process-wide, static stack of activities so any code can push, look up, remove or
 * finish them. init must run before any method except getActivityStack, and release nulls the
 * stack so init is needed again. Removing only drops the entry, while the finish methods also call
 * finish on each activity they remove. Class lookups match the exact runtime class, so subclasses
 * are not matched.
 */
package com.fenrilio.helper.activity;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Activity 容器 Manage
 */

public class ActivityStack {

    /**
     * Null until init and after release; in that state most methods throw NullPointerException.
     */
    private static Stack<Activity> activityStack = null;

    public static void init() {
        // The null check means a second init keeps the existing entries.
        if (activityStack == null)
            activityStack = new Stack<>();
    }
    /**
     * 获取ActivityStack
     */
    public static Stack<Activity> getActivityStack() {
        // Returns the shared stack itself, so changes made by the caller change this state.
        return activityStack;
    }
    /**
     * 获取ActivityStack Size
     */
    public static int getActivityStackSize() {
        return activityStack.size();
    }
    /**
     * 入栈
     */
    public static Activity pushActivity(Activity activity) {
        return activityStack.push(activity);
    }
    /**
     * 移除指定的Class Activity
     */
    public static boolean removeActivity(Class<? extends Activity> clazz) {
        // Removes every matching entry without finishing it and skips null entries, e.g. [A, B, A]
        // with A leaves [B] and returns true.
        boolean removed = false;
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity != null && activity.getClass().equals(clazz)) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
    /**
     * 获取栈顶Activity(堆栈中最后一个压入的)
     */
    public static Activity getTopActivity() {
        // Stack.peek throws EmptyStackException when the stack is empty.
        return activityStack.peek();
    }
    /**
     * pop出栈
     */
    public static boolean popActivity() {
        // Throws EmptyStackException when empty; the activity leaves the stack before it is
        // finished.
        Activity activity = activityStack.pop();
        activity.finish();
        return false;
    }
    /**
     * 结束指定的Activity
     */
    public static void finishActivity(Activity activity) {
        // Stack.remove drops only the first equal entry; finish still runs if the activity was not
        // in the stack.
        activityStack.remove(activity);
        activity.finish();
    }
    /**
     * 结束指定的Activity
     */
    public static void finishActivity(Class<? extends Activity> clazz) {
        Iterator<Activity> iter = activityStack.iterator();
        // Any exception, such as a null entry, ends the loop quietly; entries already handled stay
        // removed.
        try {
            while (iter.hasNext()) {
                Activity activity = iter.next();
                if (activity.getClass().equals(clazz)) {
                    iter.remove();
                    activity.finish();
                }
            }
        } catch (Exception e) {
        }
    }
    /**
     * 结束指定的Activity
     */
    public static void finishActivitys(Class... clazzs) {
        // Each class goes through finishActivity(Class) in argument order; no arguments does
        // nothing.
        int classSize = clazzs.length;
        for (int i = 0; i < classSize; i++) {
            finishActivity(clazzs[i]);
        }
    }
    /**
     * 结束所有的Activity
     */
    public static void finishAllActivity() {
        // iterate from the end so removals do not shift unvisited entries
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            // Null entries are skipped and stay in the stack.
            if (null != activityStack.get(i)) {
                activityStack.remove(i).finish();
            }
        }
    }
    /**
     * 保留指定的Activity , 结束其他的Activity
     */
    public static void retainActivity(Class<? extends Activity> clazz) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Every entry of another class is finished, including subclasses of clazz.
            if (!activity.getClass().equals(clazz)) {
                iterator.remove();
                activity.finish();
            }
        }
    }
    /**
     * 是否存在 指定的class Activity
     */
    public static boolean hasActivity(Class<? extends Activity> clazz) {
        for (int i = 0; i < activityStack.size(); i++) {
            // == on Class objects is the same exact-type match as equals elsewhere.
            if (activityStack.get(i).getClass() == clazz)
                return true;
        }
        return false;
    }

    public static void release() {
        // Clearing only drops references; the activities are not finished.
        activityStack.clear();
        activityStack = null;
    }

}
