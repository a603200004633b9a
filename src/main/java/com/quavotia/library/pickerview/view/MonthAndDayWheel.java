/*
 * Drives three linked wheels (day, hour and minute) from a PickerConfig and a TimeRepository built
 * from it. Each update method rebuilds an adapter for the current bounds and clamps the selection.
 * Picking a day rebuilds hours and then minutes, and picking an hour rebuilds minutes. The getters
 * turn wheel indexes back into values by adding the repository's minimum for the current day and
 * hour index.
 */
package com.quavotia.library.pickerview.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.quavotia.library.R;
import com.quavotia.library.pickerview.adapter.WeekAdapter;
import com.quavotia.library.pickerview.adapter.WeekNumericWheelAdapter;
import com.quavotia.library.pickerview.lib.WheelView;
import com.quavotia.library.pickerview.listener.OnItemSelectedListener;
import com.quavotia.library.pickerview.utils.PickerConfig;
import com.quavotia.library.pickerview.utils.PickerContants;
import com.quavotia.library.pickerview.utils.TimeRepository;
import com.quavotia.library.pickerview.utils.Utils;
import com.quavotia.library.pickerview.utils.WheelCalendar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MonthAndDayWheel {
    PickerConfig mPickerConfig;
    WheelView day;
    WheelView hour;
    WheelView minute;

    WeekNumericWheelAdapter mDayAdapter;
    WeekNumericWheelAdapter mHourAdapter;
    WeekNumericWheelAdapter mMinuteAdapter;
    Context mContext;
    TimeRepository mRepository;
    /**
     * Hours are rebuilt before minutes because the minute range reads the hour index that was just
     * reset or clamped.
     */
    OnItemSelectedListener dayListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            Log.e("onItemSelected","dayListener");
            updateHours();
            updateMinutes();
        }
    };
    /**
     * Registered on the hour wheel; an hour change alters only the minute range.
     */
    OnItemSelectedListener minuteListener = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(int index) {
            Log.e("onItemSelected","minuteListener");
            updateMinutes();
        }
    };

    public MonthAndDayWheel(View view, PickerConfig pickerConfig) {
        mPickerConfig = pickerConfig;
        mRepository = new TimeRepository(pickerConfig);
        mContext = view.getContext();
        initialize(view);
    }

    public void initialize(View view) {
        // 初始化WheelView 控件
        initView(view);
        // 初始化日、时、分
        initDay();
        // Hours and minutes must follow the day, because their bounds come from the selected day
        // index and, for minutes, the hour index too.
        initHour();
        initMinute();
    }

    void initView(View view) {
        day = view.findViewById(R.id.day);
        hour = view.findViewById(R.id.hour);
        minute = view.findViewById(R.id.min);
        day.setOnItemSelectedListener(dayListener);
        hour.setOnItemSelectedListener(minuteListener);
    }


    void initDay() {
        updateDays();
        WheelCalendar d=mRepository.getDefaultCalendar();
        // Wheel index is the position of the default date's label, so a default past a month end
        // still counts whole days from the minimum. For example, minimum Jan 30 with default
        // Feb 2 selects index 3.
        day.setCurrentItem(mDayAdapter.indexOf(Utils.getDayText(new Date(d.millseconds), 0)));
        day.setCyclic(mPickerConfig.cyclic);
    }


    void initHour() {
        updateHours();
        int currentDay = getCurrentDay();
        int minHour = mRepository.getMinHour(currentDay);
        WheelCalendar d=mRepository.getDefaultCalendar();
        // The default hour becomes an index by subtracting the day's first hour, e.g. minimum 8
        // and default 10 selects item 2.
        hour.setCurrentItem(d.hour - minHour);
        hour.setCyclic(mPickerConfig.cyclic);
    }

    void initMinute() {
        updateMinutes();
        int minMinute;
        minMinute = mRepository.getMinMinute(getCurrentDay(), getCurrentHourIndex());

        WheelCalendar d=mRepository.getDefaultCalendar();
        minute.setCurrentItem(d.minute - minMinute);
        minute.setCyclic(mPickerConfig.cyclic);
    }

    void updateDays() {
        if (day.getVisibility() == View.GONE) {
            return;
        }
        // WeekAdapter fills offsets 0 through addDay, so there are addDay + 1 labels; its getItem
        // returns labels without the mDay unit passed here.
        mDayAdapter = new WeekAdapter(mContext, 0, mPickerConfig.addDay, null,mPickerConfig.mDay,mPickerConfig);
        mDayAdapter.setConfig(mPickerConfig);
        day.setAdapter(mDayAdapter);

        int dayCount = mDayAdapter.getItemsCount();
        // Keeps the selection inside the new list, e.g. index 9 with 7 labels becomes 6.
        if (day.getCurrentItem() >= dayCount) {
            day.setCurrentItem(dayCount - 1);
        }
    }

    /**
     * 更新小时数据
     */
    void updateHours() {
        if (hour.getVisibility() == View.GONE)
            return;

        int currentDay = getCurrentDay();
        int minHour,maxHour;

      minHour = mRepository.getMinHour(currentDay);
      maxHour = mRepository.getMaxHour(currentDay);

        // FORMAT pads each hour to two digits and the mHour unit is appended, so 7 shows as "07"
        // followed by the unit.
        mHourAdapter = new WeekNumericWheelAdapter(mContext, minHour, maxHour, PickerContants.FORMAT,mPickerConfig.mHour);
        mHourAdapter.setConfig(mPickerConfig);
        hour.setAdapter(mHourAdapter);

        // Only at day index 0 is the hour reset to the first item. On other days the previous
        // index is kept, clamped to the new range.
        if(currentDay==0)
            hour.setCurrentItem(0);
        int hourCount = mHourAdapter.getItemsCount();
        if (hour.getCurrentItem() >= hourCount) {
            hour.setCurrentItem(hourCount - 1);
        }
    }
    /**
     * 更新分钟数据
     */
    void updateMinutes() {
        if (minute.getVisibility() == View.GONE)
            return;
        int minMinute;
        int maxMinute;

      minMinute = mRepository.getMinMinute(getCurrentDay(), getCurrentHourIndex());
      // The upper bound depends only on the day, while the lower bound also takes the hour index.
      maxMinute = mRepository.getMaxMinute(getCurrentDay());

        mMinuteAdapter = new WeekNumericWheelAdapter(mContext, minMinute, maxMinute, PickerContants.FORMAT,mPickerConfig.mMinute);
        mMinuteAdapter.setConfig(mPickerConfig);
        minute.setAdapter(mMinuteAdapter);
        // Minutes follow the same rule as hours: they reset only on day index 0 and are otherwise
        // clamped.
        if(getCurrentDay()==0)
        minute.setCurrentItem(0);
        int minuteCount = mMinuteAdapter.getItemsCount();
        if (minute.getCurrentItem() >= minuteCount) {
            minute.setCurrentItem(minuteCount - 1);
        }
    }
    public int getCurrentDay() {
        return day.getCurrentItem();
    }
    public String getCurrentDayString() {
        String mResult = null;
        int index = getCurrentDay();
        Date date= mDayAdapter.times.get(index);
        final String DATE_FORMAT = "yyyy-MM-dd";
        if(date!=null){
            DateFormat   mDateFormat    = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
            mResult=mDateFormat.format(date);
        }

        // Hour and minute are appended as plain ints without padding, so hour 9 and minute 5 give
        // the date followed by " 9:5".
        return mResult+" "+getCurrentHour()+":"+getCurrentMinute();
    }
    public int getCurrentHour() {
        // Wheel index plus the day's minimum hour, e.g. index 2 with minimum 8 gives 10.
        return hour.getCurrentItem() +mRepository.getMinHour(getCurrentDay());
    }
    public int getCurrentHourIndex() {
        return hour.getCurrentItem();
    } //返回小时滚轮的当前下标
    public int getCurrentMinute() {
        return minute.getCurrentItem() + mRepository.getMinMinute(getCurrentDay(),getCurrentHourIndex());
    }

    public void setCyclic(boolean cyclic) {
        day.setCyclic(cyclic);
        hour.setCyclic(cyclic);
        minute.setCyclic(cyclic);
    }
}
