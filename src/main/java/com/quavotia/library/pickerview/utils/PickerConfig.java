/*
 * Holds the defaults: the minimum and current calendars share one instant taken at construction,
 * and the maximum is addDay days later, computed once, so changing addDay afterwards does not move
 * it.
 */
package com.quavotia.library.pickerview.utils;

/**
 * 日、时、分滚轮的设置：从 mMinCalendar 那天起列出 addDay+1 天，默认选中 mCurrentCalendar，最晚到 mMaxCalendar；
 * mDay、mHour、mMinute 是各滚轮项后面的单位
 */
public class PickerConfig {
    public WheelCalendar mMinCalendar = new WheelCalendar(System.currentTimeMillis());
    public WheelCalendar mCurrentCalendar = mMinCalendar;
    public int addDay = 6;
    public WheelCalendar mMaxCalendar = new WheelCalendar(mMinCalendar.millseconds + addDay * 24L * 60 * 60 * 1000);
    public String mDay = "";
    public String mHour = "时";
    public String mMinute = "分";
    public boolean cyclic = false;
}
