/*
 * Supplies a day wheel whose items are labels for successive days counted forward from the
 * picker's minimum date. The full constructor fills the inherited lists days (label text) and
 * times (Date) with the same day offsets, so index i in both lists refers to the same day. getItem
 * returns the label, and indexOf maps a label back to that index.
 */
package com.quavotia.library.pickerview.adapter;

import android.content.Context;

import com.quavotia.library.pickerview.utils.PickerConfig;
import com.quavotia.library.pickerview.utils.Utils;
import com.quavotia.library.pickerview.utils.WheelCalendar;

import java.util.Date;

public class WeekAdapter extends WeekNumericWheelAdapter {

    public WeekAdapter(Context context) {
        this(context, 0, DEFAULT_MAX_VALUE);
    }

    public WeekAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public WeekAdapter(Context context, int minValue, int maxValue, String format) {
        this(context, minValue, maxValue, format, null, new PickerConfig());
    }

    public WeekAdapter(Context context, int minValue, int maxValue, String format, String unit, PickerConfig pickerConfig) {
        super(context, minValue, maxValue, format, unit);
        WheelCalendar minCalendar = pickerConfig.mMinCalendar;
        long dateTime=minCalendar.millseconds;
        // Offsets run from 0 through maxValue inclusive, giving maxValue + 1 entries; with
        // minValue 0 this matches getItemsCount, e.g. maxValue 6 gives seven days.
        for(int i=0;i<=maxValue;i++){
            days.add(Utils.getDayText(new Date(dateTime),i));
            times.add(Utils.getDayDate(new Date(dateTime),i));
        }
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return days.get(index);
        }
        return null;
    }


    /**
     * The text must exactly equal one of the day labels. Its list index is the wheel index, as
     * used by getItem.
     */
    @Override
    public int indexOf(Object o) {
        String currentSelect = o.toString();
        try {
            return days.indexOf(currentSelect);
        } catch (Exception e) {
            return -1;
        }
    }
}
