/*
 * Static helpers for the picker. They compare a WheelCalendar's leading fields with given values,
 * hide several views, build a day label or Date a number of days after a base date, and strip hour
 * and minute unit characters so text can be parsed as a number. getDayText and getDayDate apply
 * the same offset, which keeps labels and dates aligned.
 */
package com.quavotia.library.pickerview.utils;

import android.view.View;

import java.util.Calendar;
import java.util.Date;

public class Utils {
    public static String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    public static boolean isTimeEquals(WheelCalendar calendar, int... param) {
        // The argument count sets how many leading fields are compared, from year alone up to
        // hour; no arguments or more than four yield false.
        switch (param.length) {
            case 4:
                return (calendar.year == param[0] && calendar.month == param[1] &&
                        calendar.day == param[2] && calendar.hour == param[3]);
            case 3:
                return (calendar.year == param[0] && calendar.month == param[1] && calendar.day == param[2]);
            case 2:
                return (calendar.year == param[0] && calendar.month == param[1]);
            case 1:
                return (calendar.year == param[0]);
            default:
                return false;
        }
    }

    /**
     * 批量隐藏控件
     */
    public static void hideViews(View...views) {
        int size=views.length;
        for(int i=0;i<size;i++) {
            views[i].setVisibility(View.GONE);
        }
    }

    //动态获取每天的时间和周几
    public static String getDayText(Date date,int position){

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over month and year, so Jan 31 plus 1 gives Feb 1.
        calendar.add(Calendar.DATE, position); // 以传入日期为基准 递增天数

        int month = calendar.get(Calendar.MONTH) + 1;// 获得月份
        int day = calendar.get(Calendar.DATE);// 获得日期
        int week = calendar.get(Calendar.DAY_OF_WEEK);//周几
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes weekDays from 0.
        week = week - 1 < 0 ? 0 : week - 1;
        return month + "月" + day + "日" + weekDays[week];
    }

    public static Date getDayDate(Date date,int position){

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, position); // 以传入日期为基准 递增天数
        return calendar.getTime();
    }

    /**
     * 特殊字符过滤
     */
    public static String trimSpecialString(String mResult) {
        if (!"".equals(mResult)) {
            if (mResult.contains("时")) {
                mResult = mResult.replaceAll("时", "");
            }
            if (mResult.contains("分")) {
                mResult = mResult.replaceAll("分", "");
            }
        }
        return mResult;
    }

}
