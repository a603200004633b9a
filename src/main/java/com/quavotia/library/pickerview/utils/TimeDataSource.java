/*
 * Contract for a source of time bounds that a picker queries field by field. It gives a default
 * calendar, then minimums and maximums for year, month, day, hour and minute, each narrowed by the
 * fields before it. The is-minimum checks tell whether a given value is the lowest allowed at its
 * level.
 */
package com.quavotia.library.pickerview.utils;

/**
 * 时间数据源对象
 */
public interface TimeDataSource {
    WheelCalendar getDefaultCalendar();
    // --------------------------------------------- 年 ---------------------------------------------
    /**
     * 获取最小年份
     */
    int getMinYear();

    /**
     * 获取最大年份
     */
    int getMaxYear();

    /**
     * 判断是否是最小年份
     */
    boolean isMinYear(int year);

    // --------------------------------------------- 月 ---------------------------------------------
    /**
     * 获取最小月
     */
    int getMinMonth(int year);

    /**
     * 获取最大月
     */
    int getMaxMonth(int year);

    /**
     * 判断是否最小月份
     */
    boolean isMinMonth(int year, int month);

    // --------------------------------------------- 日 ---------------------------------------------
    /**
     * 获取月中最小天数
     */
    int getMinDay();

    /**
     * 获取月中最大天数
     */
    int getMaxDay(int year, int month);

    /**
     * 获取月中最小日期
     */
    int getMinDay(int year, int month);

    /**
     * 判断是否是最小日期
     */
    boolean isMinDay(int year, int month, int day);

    // --------------------------------------------- 时 ---------------------------------------------
    /**
     * 获取最大小时
     */
    int getMaxHour(int year, int month, int day);

    /**
     * Overload keyed by the day alone rather than a full year, month and day.
     */
    int getMaxHour(int day);
    /**
     * 获取最小小时
     */
    int getMinHour(int year, int month, int day);

    int getMinHour(int day);
    /**
     * 判断是否是最小小时
     */
    boolean isMinHour(int year, int month, int day, int hour);


    // --------------------------------------------- 分 ---------------------------------------------
    /**
     * 获取最小分钟
     */
    int getMinMinute(int year, int month, int day, int hour);
    /**
     * Takes a day and an hour, so the lower minute bound can differ per hour.
     */
    int getMinMinute(int day,int hour);
    /**
     * 获取最大分钟
     */
    int getMaxMinute(int year, int month, int day, int hour);
    /**
     * Takes only the day, so the upper minute bound here does not vary by hour.
     */
    int getMaxMinute(int day);
}
