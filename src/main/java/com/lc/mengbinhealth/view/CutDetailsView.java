/*
 * Countdown view that inflates its own layout and shows hours, minutes and seconds in three text
 * views on each onTime call from AppCountDown; the day value is not displayed.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppCountDown;

public class CutDetailsView extends AppCountDown {

    private TextView hour1, min1, sec1, day1, hour2, min2, sec2, day2;

    public CutDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cut_count_down, this);
        hour1 = findViewById(R.id.count_down_cut_hour1);
        min1 = findViewById(R.id.count_down_cut_min1);
        sec1 = findViewById(R.id.count_down_cut_sec1);
    }

    @Override
    public void onTime(String day, String hour, String minute, String second) {
        // Colons follow hour and minute only, so "12", "00", "07" displays as "12:", "00:", "07".
        hour1.setText(hour + ":");
        min1.setText(minute + ":");
        sec1.setText(second);
    }
}
