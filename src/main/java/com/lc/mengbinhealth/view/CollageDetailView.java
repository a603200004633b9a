/*
 * Countdown display that splits hours, minutes and seconds into two single-digit text views each,
 * filled from the values AppCountDown passes to onTime.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppCountDown;

public class CollageDetailView extends AppCountDown {
    @BindView(R.id.count_down_three_sec1)
    TextView sec1;
    @BindView(R.id.count_down_three_sec2)
    TextView sec2;
    @BindView(R.id.collage_time_min1)
    TextView min1;
    @BindView(R.id.collage_time_min2)
    TextView min2;
    @BindView(R.id.collage_time_hour1)
    TextView hour1;
    @BindView(R.id.collage_time_hour2)
    TextView hour2;

    public CollageDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_countdown_collage_collage, this);

        // Binding comes after inflating, so the bound ids exist in this view's tree.
        ButterKnife.bind(this);

    }

    @Override
    public void onTime(String Day, String Hour, String Min, String Sec) {

        // Only values of two or more characters update the display. For example, Hour "07" shows 0
        // and 7, while a one-character value leaves both digits as they were. Characters past the
        // second are not shown, and Day is never displayed.
        if (Hour.length() > 1) {
            hour1.setText(String.valueOf(Hour.charAt(0)));
            hour2.setText(String.valueOf(Hour.charAt(1)));
        }
        if (Min.length() > 1) {
            min1.setText(String.valueOf(Min.charAt(0)));
            min2.setText(String.valueOf(Min.charAt(1)));
        }
        if (Sec.length() > 1) {
            sec1.setText(String.valueOf(Sec.charAt(0)));
            sec2.setText(String.valueOf(Sec.charAt(1)));
        }
    }
}
