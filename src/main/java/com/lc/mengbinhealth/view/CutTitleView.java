/*
 * Countdown view that inflates view_cut into itself, binds four TextViews, and on every onTime
 * call copies the day, hour, minute and second strings into them unchanged. Unlike the rush
 * variant it never hides a zero day and applies no colouring.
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

public class CutTitleView extends AppCountDown {

    @BindView(R.id.cut_title_day)
    TextView mCutTitleDay;
    @BindView(R.id.cut_title_hour)
    TextView mCutTitleHour;
    @BindView(R.id.cut_title_sec)
    TextView mCutTitleSec;
    @BindView(R.id.cut_title_min)
    TextView mCutTitleMin;

    public CutTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cut, this);
        // Binding follows the inflate so the ids resolve among the newly added children.
        ButterKnife.bind(this);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        mCutTitleDay.setText(day);
        mCutTitleHour.setText(hour);
        mCutTitleSec.setText(sec);
        mCutTitleMin.setText(min);
    }
}
