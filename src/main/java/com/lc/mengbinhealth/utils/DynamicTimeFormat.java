/*
 * Formats a refresh time by how far it lies from now, picking one of four patterns, and wraps the
 * result in the caller's template through String.format.
 */
package com.lc.mengbinhealth.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 刷新时间按远近显示：今天"HH:mm"，昨天"昨天 HH:mm"，今年"MM-dd HH:mm"，更早"yyyy-MM-dd"，再套进format（如"更新于 %s"）
 */
public class DynamicTimeFormat extends DateFormat {

    private String format;

    /**
     * The inherited calendar and numberFormat fields are filled so that DateFormat's own methods
     * that read them find values. The template must hold exactly one %s placeholder.
     */
    public DynamicTimeFormat(String format) {
        this.format = format;
        this.calendar = Calendar.getInstance(Locale.CHINA);
        this.numberFormat = NumberFormat.getInstance(Locale.CHINA);
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance(Locale.CHINA);
        Calendar then = Calendar.getInstance(Locale.CHINA);
        then.setTime(date);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        // Yesterday is tested first and compared by both year and day-of-year, so a time on Dec 31
        // viewed on Jan 1 reads as yesterday rather than falling into the other-year branch.
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "昨天 HH:mm";
        } else if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        // A new SimpleDateFormat is built on each call because the pattern changes with the date.
        return toAppendTo.append(String.format(format, new SimpleDateFormat(pattern, Locale.CHINA).format(date)));
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        return null;
    }
}
