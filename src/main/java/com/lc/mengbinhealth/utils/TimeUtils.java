/*
 * Converts between Unix timestamps, date strings and Date objects, and splits second counts into
 * day, hour, minute and second. String timestamps in the getStrTime methods are seconds and are
 * multiplied by 1000 before formatting. getTime2 and getTime3 go the other way and return seconds
 * as a string. Every call creates its own SimpleDateFormat, so no formatter is shared, and
 * patterns use the device's default time zone. The shifted and day-bound getStringDate variants
 * all end in the two-argument formatter.
 */
package com.lc.mengbinhealth.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Time utilities; string timestamps are parsed as seconds
 */
public class TimeUtils {
    static final String TAG = "TimeUtils";

    /**
     * Pattern constants for callers; the methods below write their patterns out inline.
     */
    public static final String COMMON_FORMAT = "yyyy-MM-dd HH:mm:ss"; // Date and time format
    public static final String NO_YEAR_FORMAT = "MM-dd HH:mm"; // No year date and time format
    public static final String COMMON_MINUTE_FORMAT = "yyyy-MM-dd HH:mm"; // Date and time format without seconds
    public static final String YEAR_FORMAT = "yyyy"; // date format with no month and time
    public static final String COMMON_DAY_FORMAT = "yyyy-MM-dd"; // Common date format

    /**
     * Obtaining system time.
     * @return date     Formatted time.
     */

    public static String GetSysTime(){
        // Uses the same pattern as COMMON_FORMAT, in the device's default time zone.
        SimpleDateFormat sDateFormat    =   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sDateFormat.format(new java.util.Date());
    }

    /**
     * Date and time format conversion
     * @param dateStr String Date and time
     * @param format String Formatting pattern
     * @return Date
     */
    public static Date getDate(String dateStr, String format) {
        Date mDate = null;
        // Only an empty string skips parsing. "T" and "Z" become spaces so ISO-style text can
        // match a pattern such as COMMON_FORMAT, and parse reads from the start, so the trailing
        // space is ignored. A parse failure is logged and null is returned.
        if (!"".equals(dateStr)) {
            DateFormat mDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            try {
                mDate = mDateFormat.parse(dateStr.replace("T", " ").replace("Z", " "));
            } catch (ParseException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        return mDate;
    }

    public static String getHMS(long timetemp){
        Calendar calendar = Calendar.getInstance();
        // timetemp is in milliseconds and is shown in the device time zone, so 0 gives "08:00:00"
        // on a UTC+8 device.
        calendar.setTimeInMillis(timetemp);
        SimpleDateFormat fmat =new SimpleDateFormat("HH:mm:ss");
        return fmat.format(calendar.getTime());
    }

    /**
     * Timestamp parse per second, for example: 1450331199 ---> 2015-12-17
     *
     * @param cc_time 1414073170
     * @return
     */
    public static String getStrTime3(String cc_time) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 例如： cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        // The seconds are scaled to milliseconds for Date. A non-numeric string makes Long.valueOf
        // throw NumberFormatException.
        return sdf.format(new Date(lcc_time * 1000L));

    }

    public static String getStrTime(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 例如： cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        // Same conversion, keeping the time of day. For example, "60" becomes 60000 ms, one minute
        // after the epoch in local time.
        return sdf.format(new Date(lcc_time * 1000L));
        
    }

    public static String getStrTime4(String cc_time) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 例如： cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        // Produces the same output as getStrTime3 for the same input.
        return sdf.format(new Date(lcc_time * 1000L));

    }


    public static String getStrTime2(String cc_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 例如： cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        // Seconds are dropped here because the pattern stops at minutes.
        return sdf.format(new Date(lcc_time * 1000L));
    }

    public static String getTime2(String user_time) {
        // Stays null unless parsing succeeds, so an unparseable or null user_time returns null.
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            // The first ten digits of the millisecond count are returned, which equal the seconds
            // only while that count has exactly 13 digits.
            re_time = str.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_time;
    }

    public static String getTime3(String user_time) {
        String re_time = null;
        // Same as getTime2, but parses a full date and time, so the seconds include the time of
        // day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = sdf.parse(user_time);
            long l = d.getTime();
            String str = String.valueOf(l);
            re_time = str.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * Splits a number of seconds into day, hour, minute and second
     */
    public static List<Long> getDistanceTime2(long l) {
        // Each field subtracts the larger units already counted. For example, 90061 gives day 1,
        // hour 25 - 24 = 1, minute 1501 - 1440 - 60 = 1 and second 90061 - 86400 - 3600 - 60 = 1,
        // so the list is [1, 1, 1, 1].
        long day = l / (24 * 60 * 60);
        long hour = (l / (60 * 60) - day * 24);
        long min = ((l / 60) - day * 24 * 60 - hour * 60);
        long sec = (l - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        // The list order is always day, hour, minute, second.
        List<Long> mlist = new ArrayList<>();
        mlist.add(day);
        mlist.add(hour);
        mlist.add(min);
        mlist.add(sec);

        return mlist;
    }

    /**
     * Obtaining the current timestamp
     * @return
     */
    public static long getCurrentTime() {
        Calendar c = Calendar.getInstance();
        // The result is in milliseconds since the epoch, unlike the second-based strings elsewhere
        // in this class.
        return c.getTimeInMillis();
    }

    /**
     * Timestamp Get year
     * @param aTimeStamp
     * @return
     */
    public static String getYear(long aTimeStamp) {
        SimpleDateFormat fm1 = new SimpleDateFormat("yyyy");
        // aTimeStamp is in milliseconds; DateFormat.format accepts the boxed Long as a Number.
        return fm1.format(aTimeStamp);
    }

    /**
     * Number to month
     * @param month
     * @return
     */
    public static String getMonth(int month){
        // Months 1 to 12 map to Chinese numerals; any other number returns null, not an empty
        // string.
        if (month == 1){
            return "一";
        }else if (month == 2){
            return "二";
        }else if (month == 3){
            return "三";
        }else if (month == 4){
            return "四";
        }else if (month == 5){
            return "五";
        }else if (month == 6){
            return "六";
        }else if (month == 7){
            return "七";
        }else if (month == 8){
            return "八";
        }else if (month == 9){
            return "九";
        }else if (month == 10){
            return "十";
        }else if (month == 11){
            return "十一";
        }else if(month == 12){
            return "十二";
        }
        return null;
    }

    /**
     * Time format: 2016-03-16 11:09:47
     *
     * @return
     */
    public static String getStringDate() {
        DateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String mResult = mDateFormat.format(new Date());
        return TextUtil.isNull(mResult) ? "" : mResult;
    }



    public static String getStringDate(Date date, String format) {
        String mResult = null;
        if (date != null) {
            DateFormat mDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            mResult = mDateFormat.format(date);
        }
        // A null date skips formatting and leaves mResult null for the TextUtil.isNull check.
        return TextUtil.isNull(mResult) ? "" : mResult;
    }

    /**
     * @param date         Date
     * @param format       Formatting pattern
     * @param count        foreward brackward   negative 负 positive 正
     * @param calendarType 日历
     * @return
     */
    public static String getStringDate(Date date, String format, int count, int calendarType) {
        String mResult = null;
        if (date != null) {
            Calendar mRightNow = Calendar.getInstance();
            mRightNow.setTime(date);
            // calendarType is a Calendar field constant and count its signed amount. For example,
            // Calendar.DAY_OF_MONTH with -1 gives the same time on the previous day.
            mRightNow.add(calendarType, count);
            mResult = getStringDate(mRightNow.getTime(), format);
        }
        return TextUtils.isEmpty(mResult) ? "" : mResult;
    }

    /**
     *Obtaining 00:00:00
     * @param count
     * @param calendarType
     * @return
     */
    public static String getStringDate0000(int count, int calendarType) {
        Calendar mRightNow = Calendar.getInstance();
        mRightNow.add(calendarType, count);
        // Only the date part of the shifted current time is kept, and a fixed start-of-day time is
        // appended, so this method and getStringDate5959 bound one whole day.
        String mResult = getStringDate(mRightNow.getTime(), "yyyy-MM-dd");
        return TextUtils.isEmpty(mResult) ? "" : mResult + " 00:00:00";
    }
    /**
     *Obtaining 23:59:59
     * @param count
     * @param calendarType
     * @return
     */
    public static String getStringDate5959(int count, int calendarType) {
        Calendar mRightNow = Calendar.getInstance();
        mRightNow.add(calendarType, count);
        String mResult = getStringDate(mRightNow.getTime(), "yyyy-MM-dd");
        // The fixed end-of-day time covers the last second of the day that getStringDate0000
        // starts.
        return TextUtils.isEmpty(mResult) ? "" : mResult + " 23:59:59";
    }






}
