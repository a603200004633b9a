/*
 * Countdown view that inflates its timer layout, binds four text views with ButterKnife, and on
 * each onTime call from AppCountDown writes day, hour, minute and second into them unchanged.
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

public class CutDetailTimerView extends AppCountDown {

    // 剩余 00 天   54时 12 分前切到
    @BindView(R.id.cut_title_day)
    TextView mCutTitleDay;
    @BindView(R.id.cut_title_hour)
    TextView mCutTitleHour;
    @BindView(R.id.cut_title_min)
    TextView mCutTitleMin;
    @BindView(R.id.cut_title_sec)
    TextView mCutTitleSec;

    public CutDetailTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.cut_detail_timer_layout, this);
        // Binding has to follow the inflate because the ids are looked up among the inflated
        // children; a missing id throws here.
        ButterKnife.bind(this);
    }

    @Override
    public void onTime(String day, String hour, String minute, String second) {
        mCutTitleDay.setText(day);
        mCutTitleHour.setText(hour);
        mCutTitleMin.setText(minute);
        mCutTitleSec.setText(second);
    }
}
