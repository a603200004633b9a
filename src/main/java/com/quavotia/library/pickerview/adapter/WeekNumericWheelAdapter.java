package com.quavotia.library.pickerview.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.quavotia.library.pickerview.utils.PickerConfig;
import com.quavotia.library.pickerview.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Numeric wheel over minValue..maxValue inclusive. Each item is the number, optionally formatted,
 * followed by unit when unit is non-empty.
 */
public class WeekNumericWheelAdapter implements WheelAdapter {

    /** The default min value */
    private static final int DEFAULT_MIN_VALUE = 0;

    /** The default max value */
    public static final int DEFAULT_MAX_VALUE = 9;

    //数字范围
    public int minValue;
    public int maxValue;

    public List<String> days=new ArrayList<>();
    public List<Date> times=new ArrayList<>();

    // format
    public String format;

    public  String unit;

    private PickerConfig mPickerConfig;

    /**
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format   the format string
     * @param unit     the unit appended to each item
     */
    public WeekNumericWheelAdapter(Context context, int minValue, int maxValue, String format,String unit) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.unit=unit;
    }

    /**
     * Default constructor
     */
    public WeekNumericWheelAdapter(Context context) {
        this(context, DEFAULT_MIN_VALUE, DEFAULT_MAX_VALUE);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public WeekNumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    /**
     * Constructor
     *
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format   the format string
     */
    public WeekNumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this(context, minValue, maxValue, format, null);
    }

    /**
     * Creates a default config on first use, so this never returns null.
     */
    public PickerConfig getConfig() {
        if (mPickerConfig == null)
            mPickerConfig = new PickerConfig();
        return mPickerConfig;
    }

    public void setConfig(PickerConfig pickerConfig) {
        this.mPickerConfig = pickerConfig;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value = minValue + index;
            // Both branches format the number the same way; they differ only in whether unit is
            // appended. With "%02d" and unit "时", value 7 shows as "07时".
            return  (TextUtils.isEmpty(unit)?(TextUtils.isEmpty(format) ? Integer.toString(value) : String.format(format, value)):(TextUtils.isEmpty(format) ? Integer.toString(value) : String.format(format, value))+unit);
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        // Inclusive range, so 0..23 gives 24 items. If maxValue is below minValue, the count is
        // zero or negative.
        return maxValue - minValue + 1;
    }

    @Override
    public int indexOf(Object o) {
        String currentSelect = o.toString();
        // Hour and minute labels carry these unit characters, so they are stripped before parsing.
        // For example, "07时" becomes "07", which parses to 7 and gives index 7 - minValue.
        if(currentSelect.contains("时")||currentSelect.contains("分")) {
           currentSelect= Utils.trimSpecialString(currentSelect);
        }
        try {
            return Integer.valueOf(currentSelect) - minValue;
        } catch (Exception e) {
            // Any text that still is not an integer yields -1.
            return -1;
        }
    }
}
