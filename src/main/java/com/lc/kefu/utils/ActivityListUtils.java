/*
 * Keeps one static list for the whole process and returns the list itself, so callers add and
 * remove names on it directly.
 */
package com.lc.kefu.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前打开着的客服界面名（"CustomerServiceActivity"、"CustomerList"），消息监听据此决定显示还是通知
 */
public class ActivityListUtils {
    private static final List<String> activityList = new ArrayList<>();

    public static List<String> getActivityList() {
        return activityList;
    }
}
