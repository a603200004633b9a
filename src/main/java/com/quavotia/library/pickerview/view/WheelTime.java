/*
 * Builds six numeric wheels inside a container and keeps the month and day wheels consistent with
 * the chosen year, month and optional start and end dates. Calls must run in order: setRangDate,
 * then setPicker, which creates every adapter and attaches the year and month listeners; value and
 * getTime need those adapters. A wheel's value is its adapter's minValue plus its index, so
 * rebuilding an adapter with a new minimum changes what an index means.
 */
package com.quavotia.library.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavotia.library.R;
import com.quavotia.library.pickerview.TimePickerView;
import com.quavotia.library.pickerview.adapter.WeekNumericWheelAdapter;
import com.quavotia.library.pickerview.lib.WheelView;
import com.quavotia.library.pickerview.listener.OnItemSelectedListener;
import com.quavotia.library.pickerview.utils.PickerContants;

import java.util.Calendar;
import java.util.Locale;

/**
 * 年、月、日、时、分、秒六个滚轮，放进给定的容器里，按 Type 显示其中几个。
 * 换年、换月时月、日的范围跟着变（每月天数，以及起止日期那年、那月的边界），已选的值尽量保留。
 */
public class WheelTime {
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private Context context;
    private WheelView wv_year, wv_month, wv_day, wv_hours, wv_minutes, wv_seconds;
    private WheelView[] wheels;
    /**
     * Months count from 1. endDay starts at 31 so that, without an end date, updateDays falls back
     * to the real month length.
     */
    private int startYear = DEFAULT_START_YEAR, startMonth = PickerContants.MIN_MONTH, startDay = PickerContants.MIN_DAY;
    private int endYear = DEFAULT_END_YEAR, endMonth = PickerContants.MAX_MONTH, endDay = 31;

    public WheelTime(View view, TimePickerView.Type type, int gravity, int textSize) {
        context = view.getContext();
        // attachToRoot is true, so view must be a ViewGroup; the wheels are then found inside it.
        LayoutInflater.from(context).inflate(R.layout.pickerview_time_wheels, (ViewGroup) view, true);
        wv_year = view.findViewById(R.id.year);
        wv_month = view.findViewById(R.id.month);
        wv_day = view.findViewById(R.id.day);
        wv_hours = view.findViewById(R.id.hour);
        wv_minutes = view.findViewById(R.id.min);
        wv_seconds = view.findViewById(R.id.second);
        wheels = new WheelView[]{wv_year, wv_month, wv_day, wv_hours, wv_minutes, wv_seconds};
        for (WheelView wheel : wheels) {
            wheel.setGravity(gravity);
            wheel.setTextSize(textSize);
        }
        switch (type) {
            case YEAR_MONTH_DAY:
                hide(wv_hours, wv_minutes, wv_seconds);
                break;
            case MONTH_DAY_HOUR_MIN:
                hide(wv_year, wv_seconds);
                break;
            default:
                break;
        }
    }

    private void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * month 从 0 起（Calendar.MONTH）
     */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        wv_year.setAdapter(new WeekNumericWheelAdapter(context, startYear, endYear));
        // The year must lie in startYear..endYear for this index to be valid; TimePickerView
        // clamps its initial date into the range first.
        wv_year.setCurrentItem(year - startYear);
        // Months depend on the year wheel and days on year and month, so each is rebuilt after the
        // wheels it reads.
        updateMonths(month + 1);
        updateDays(day);
        wv_hours.setAdapter(new WeekNumericWheelAdapter(context, PickerContants.MIN_HOUR, PickerContants.MAX_HOUR));
        // h, m and s are used directly as indexes; the seconds adapter starts at 0, so its index
        // is the second itself.
        wv_hours.setCurrentItem(h);
        wv_minutes.setAdapter(new WeekNumericWheelAdapter(context, PickerContants.MIN_MINUTE, PickerContants.MAX_MINUTE));
        wv_minutes.setCurrentItem(m);
        wv_seconds.setAdapter(new WeekNumericWheelAdapter(context, 0, 59));
        wv_seconds.setCurrentItem(s);
        // Runs on each release of the year wheel. Example with a start of 2020-03-15: moving from
        // 2021-02-10 to 2020 gives months 3 to 12, so the month becomes 3, then days 15 to 31, so
        // the day becomes 15.
        wv_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateMonths(value(wv_month));
                updateDays(value(wv_day));
            }
        });
        wv_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays(value(wv_day));
            }
        });
    }

    private int value(WheelView wheel) {
        // Every adapter set in this class is a WeekNumericWheelAdapter, so the cast holds once
        // setPicker has run.
        return ((WeekNumericWheelAdapter) wheel.getAdapter()).minValue + wheel.getCurrentItem();
    }

    private void updateMonths(int month) {
        int year = value(wv_year);
        int min = year == startYear ? startMonth : PickerContants.MIN_MONTH;
        int max = year == endYear ? endMonth : PickerContants.MAX_MONTH;
        wv_month.setAdapter(new WeekNumericWheelAdapter(context, min, max));
        // The requested month is clamped into min..max, then turned into an index from min.
        wv_month.setCurrentItem(Math.max(min, Math.min(max, month)) - min);
    }

    private void updateDays(int day) {
        int year = value(wv_year);
        int month = value(wv_month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // The start day applies only in the start year and month, and the end day only caps the
        // real month length in the end year and month. Example: 2021-02 without an end date gives
        // 1 to 28, so day 31 becomes 28.
        int min = year == startYear && month == startMonth ? startDay : PickerContants.MIN_DAY;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        wv_day.setAdapter(new WeekNumericWheelAdapter(context, min, max));
        wv_day.setCurrentItem(Math.max(min, Math.min(max, day)) - min);
    }

    /**
     * 可选范围；null 表示不限（1900 年到 2100 年）。在 setPicker 之前设置
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        // A null bound leaves the matching defaults untouched.
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
    }

    public void setLabels(String label_year, String label_month, String label_day, String label_hours, String label_mins, String label_seconds) {
        String[] labels = {label_year, label_month, label_day, label_hours, label_mins, label_seconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i]);
        }
    }

    /**
     * This and the following setters reach all six wheels, hidden ones included, and only store
     * values for the next redraw.
     */
    public void isCenterLabel(boolean centerLabel) {
        for (WheelView wheel : wheels) {
            wheel.isCenterLabel(centerLabel);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorOut(textColorOut);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(textColorCenter);
        }
    }

    /**
     * 选中的时刻，yyyy-MM-dd HH:mm:ss
     */
    public String getTime() {
        // Months are already 1-based here, matching the MM field TimePickerView parses.
        return String.format(Locale.getDefault(), "%d-%02d-%02d %02d:%02d:%02d", value(wv_year), value(wv_month), value(wv_day),
                value(wv_hours), value(wv_minutes), value(wv_seconds));
    }
}
