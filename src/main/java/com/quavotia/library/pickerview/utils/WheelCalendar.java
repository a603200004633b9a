/*
 * Splits an epoch-millisecond instant into calendar fields in the default time zone, keeping the
 * instant itself.
 */
package com.quavotia.library.pickerview.utils;

import java.util.Calendar;

/**
 * 一个时刻拆成滚轮用的字段，month 从 1 起
 */
public class WheelCalendar {
    public int year, month, day, hour, minute;
    public long millseconds;

    public WheelCalendar(long millseconds) {
        this.millseconds = millseconds;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millseconds);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January becomes 1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
    }
}
