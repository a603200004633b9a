/*
 * Shows a countdown as three text fields. The constructor inflates view_count_down_four into this
 * view and looks up the hour, minute and second fields. Each onTime call from the AppCountDown
 * base writes the given strings into them.
 */
package com.lc.mengbinhealth.recycler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppCountDown;

/**
 * 功能: 倒计时用时分秒
 */
public class CountDownFourView extends AppCountDown {

    private TextView hour1, min1, sec1;

    public CountDownFourView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_four, this);

        hour1 = findViewById(R.id.count_down_three_hour1);

        min1 = findViewById(R.id.count_down_three_min1);

        sec1 = findViewById(R.id.count_down_three_sec1);
    }

    @Override
    public void onTime(String day, String hour, String minute,String second) {

        hour1.setText(hour);
        min1.setText(minute);
        sec1.setText(second);
    }

}
