/*
 * Answers range queries for the picker's wheels from the PickerConfig's minimum and maximum
 * calendars. A boundary field applies only when the larger fields match that boundary per
 * Utils.isTimeEquals; otherwise the full PickerContants range is returned. The overloads taking
 * only day or hour treat them as indexes from the first day, not as calendar fields.
 */
package com.quavotia.library.pickerview.utils;

import java.util.Calendar;

/**
 * 由 PickerConfig 的最早、最晚时刻算出各滚轮的范围：最早那年（月、日、时）从最早时刻的值起，最晚那年（月、日、时）到最晚时刻的值止。
 * 只带 day/hour 下标的重载按天滚轮的下标算，下标 0 是最早那天。
 */
public class TimeRepository implements TimeDataSource {
    private PickerConfig mPickerConfig;
    private WheelCalendar mCalendarMin;
    private WheelCalendar mCalendarMax;

    /**
     * The bounds are captured here, so later reassignment of the config's calendars is not seen;
     * mCurrentCalendar, though, is read on each call.
     */
    public TimeRepository(PickerConfig pickerConfig) {
        mPickerConfig = pickerConfig;
        mCalendarMin = pickerConfig.mMinCalendar;
        mCalendarMax = pickerConfig.mMaxCalendar;
    }

    @Override
    public WheelCalendar getDefaultCalendar() {
        return mPickerConfig.mCurrentCalendar;
    }

    @Override
    public int getMinYear() {
        return mCalendarMin.year;
    }

    @Override
    public int getMaxYear() {
        return mCalendarMax.year;
    }

    @Override
    public boolean isMinYear(int year) {
        return Utils.isTimeEquals(mCalendarMin, year);
    }

    @Override
    public int getMinMonth(int year) {
        return isMinYear(year) ? mCalendarMin.month : PickerContants.MIN_MONTH;
    }

    @Override
    public int getMaxMonth(int year) {
        return Utils.isTimeEquals(mCalendarMax, year) ? mCalendarMax.month : PickerContants.MAX_MONTH;
    }

    @Override
    public boolean isMinMonth(int year, int month) {
        return Utils.isTimeEquals(mCalendarMin, year, month);
    }

    /**
     * 天滚轮的下标从最早那天算起，所以最小值是最早时刻的日
     */
    @Override
    public int getMinDay() {
        return mCalendarMin.day;
    }

    @Override
    public int getMaxDay(int year, int month) {
        if (Utils.isTimeEquals(mCalendarMax, year, month)) {
            return mCalendarMax.day;
        }
        // Outside the maximum's month the real month length is used; clear() zeroes the time
        // fields and the month is shifted to Calendar's 0-based form. Example: 2024, month 2 gives
        // 29.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    public int getMinDay(int year, int month) {
        return isMinMonth(year, month) ? mCalendarMin.day : PickerContants.MIN_DAY;
    }

    @Override
    public boolean isMinDay(int year, int month, int day) {
        return Utils.isTimeEquals(mCalendarMin, year, month, day);
    }

    @Override
    public int getMaxHour(int year, int month, int day) {
        return Utils.isTimeEquals(mCalendarMax, year, month, day) ? mCalendarMax.hour : PickerContants.MAX_HOUR;
    }

    @Override
    public int getMaxHour(int day) {
        // day is a day-wheel index, so the maximum's hour applies only on the last day, whose
        // index getLastDayIndex computes.
        return day == getLastDayIndex() ? mCalendarMax.hour : PickerContants.MAX_HOUR;
    }

    private int getLastDayIndex() {
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(mCalendarMin.year, mCalendarMin.month - 1, mCalendarMin.day);
        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(mCalendarMax.year, mCalendarMax.month - 1, mCalendarMax.day);
        // Days between the two dates at midnight; rounding absorbs 23- or 25-hour days at
        // daylight-saving changes. Example: from the 10th to the 16th of one month gives 6.
        return (int) Math.round((max.getTimeInMillis() - min.getTimeInMillis()) / 86400000.0);
    }

    @Override
    public int getMinHour(int year, int month, int day) {
        return isMinDay(year, month, day) ? mCalendarMin.hour : PickerContants.MIN_HOUR;
    }

    @Override
    public int getMinHour(int day) {
        // Index 0 is the earliest day, so only it starts at the minimum's hour.
        return day == 0 ? mCalendarMin.hour : PickerContants.MIN_HOUR;
    }

    @Override
    public boolean isMinHour(int year, int month, int day, int hour) {
        return Utils.isTimeEquals(mCalendarMin, year, month, day, hour);
    }

    @Override
    public int getMinMinute(int year, int month, int day, int hour) {
        return isMinHour(year, month, day, hour) ? mCalendarMin.minute : PickerContants.MIN_MINUTE;
    }

    @Override
    public int getMinMinute(int day, int hour) {
        return day == 0 && hour == 0 ? mCalendarMin.minute : PickerContants.MIN_MINUTE;
    }

    @Override
    public int getMaxMinute(int year, int month, int day, int hour) {
        return Utils.isTimeEquals(mCalendarMax, year, month, day, hour) ? mCalendarMax.minute : PickerContants.MAX_MINUTE;
    }

    @Override
    public int getMaxMinute(int day) {
        // day is ignored; the full minute range is always allowed.
        return PickerContants.MAX_MINUTE;
    }
}
