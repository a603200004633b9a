/*
 * Countdown view that inflates a layout of day, hour, minute and second text fields into itself
 * and tints them once through ChangeUtils. The overridden AppCountDown onTime callback hands it
 * the four values as strings. Hour, minute and second are shown as given. The day field is hidden
 * for a zero day and otherwise shown with a 天 suffix, minus a leading zero.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.view.AppCountDown;

public class CutRushView extends AppCountDown {

    @BindView(R.id.cut_rush_hour1)
    TextView hour1;
    @BindView(R.id.cut_rush_day1)
    TextView day1;
    @BindView(R.id.cut_rush_dian1)
    TextView dian1;
    @BindView(R.id.cut_rush_min1)
    TextView min1;
    @BindView(R.id.cut_rush_dian2)
    TextView dian2;
    @BindView(R.id.cut_rush_sec1)
    TextView sec1;


    public CutRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cut_rush_three, this);
        // Binding must come after the inflate, because the ids are looked up among the children
        // the inflate just added; the colour calls below need the bound fields.
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(hour1);
        ChangeUtils.setViewColor(min1);
        ChangeUtils.setViewColor(sec1);
        ChangeUtils.setTextColor(dian1);
        ChangeUtils.setTextColor(dian2);
        ChangeUtils.setTextColor(day1);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        hour1.setText(hour);
        min1.setText(min);
        sec1.setText(sec);
        // Both "0" and "00" count as zero days; GONE also removes the field from layout, so the
        // remaining fields close up.
        if (day.equals("0") || day.equals("00")) {
            day1.setVisibility(View.GONE);
        } else {
            day1.setVisibility(View.VISIBLE);
            // A leading zero on a multi-character value is dropped by keeping only the second
            // character, e.g. "05" shows "5天", while "12" shows "12天".
            if (day.startsWith("0") && day.length() > 1) {
                day1.setText(day.charAt(1) + "天");
            } else {
                day1.setText(day + "天");
            }
        }
    }
}
