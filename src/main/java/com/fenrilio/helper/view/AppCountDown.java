/*
 * A LinearLayout that keeps a timer tag and registers itself with CountDownService. It splits each
 * remaining-time value passed to show() into zero-padded day, hour, minute and second strings and
 * hands them to the onTime hook, which subclasses fill in.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fenrilio.helper.service.CountDownService;

/**
 * 显示 CountDownService 中某个标签的剩余时间（天、时、分、秒，两位数）
 */
public class AppCountDown extends LinearLayout {

    private String timerTag;

    public AppCountDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerTag(String timerTag) {
        this.timerTag = timerTag;
        CountDownService.getInstance().register(this);
    }

    public String getTimerTag() {
        return timerTag;
    }

    /**
     * CountDownService 每秒调用
     */
    public void show(long millis) {
        // Seconds are truncated: 90061000 ms gives 90061 s, which splits into "01" day, "01" hour,
        // "01" minute and "01" second.
        long seconds = millis / 1000;
        onTime(two(seconds / 86400), two(seconds % 86400 / 3600), two(seconds % 3600 / 60), two(seconds % 60));
    }

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public void onTime(String day, String hour, String minute, String second) {
    }

    public void onFinish() {
    }
}
