/*
 * Shows a countdown as hours, minutes and seconds in three TextViews inflated from
 * view_count_down_three. AppCountDown supplies the time through onTime, and the day string is not
 * shown. ChangeUtils colors each digit view once at construction.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.view.AppCountDown;

public class HomeCountDownView extends AppCountDown {
    @BindView(R.id.count_down_three_hour1)
    TextView hour1;
    @BindView(R.id.count_down_three_min1)
    TextView min1;
    @BindView(R.id.count_down_three_sec1)
    TextView sec1;



    public HomeCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_count_down_three, this);
        // Binding must follow inflation, because it looks up the three ids among the children just
        // inflated.
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(hour1);
        ChangeUtils.setViewColor(min1);
        ChangeUtils.setViewColor(sec1);
    }

    @Override
    public void onTime(String day, String hour, String minute, String sec) {
        hour1.setText(hour);
        min1.setText(minute);
        sec1.setText(sec);
    }
}
