/*
 * Shows a countdown inflated from view_home_rush with three digit TextViews and two separator
 * TextViews. ChangeUtils.setTextColor colors all five once at construction. AppCountDown's onTime
 * writes hour to mHomeRushHour, minute to mHomeRushSec and sec to mHomeRushMin, and the day string
 * is dropped.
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

public class HomeRushView extends AppCountDown {
    @BindView(R.id.home_rush_hour)
    TextView mHomeRushHour;
    @BindView(R.id.home_rush_dian1)
    TextView mHomeRushDian1;
    @BindView(R.id.home_rush_sec)
    TextView mHomeRushSec;
    @BindView(R.id.home_rush_dian2)
    TextView mHomeRushDian2;
    @BindView(R.id.home_rush_min)
    TextView mHomeRushMin;

    public HomeRushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_rush, this);
        // Binding runs after inflation so the five ids can be found among the new children.
        ButterKnife.bind(this);
        ChangeUtils.setTextColor(mHomeRushHour);
        ChangeUtils.setTextColor(mHomeRushDian1);
        ChangeUtils.setTextColor(mHomeRushSec);
        ChangeUtils.setTextColor(mHomeRushDian2);
        ChangeUtils.setTextColor(mHomeRushMin);
    }

    @Override
    public void onTime(String day, String hour, String minute, String sec) {
        mHomeRushHour.setText(hour);
        mHomeRushSec.setText(minute);
        mHomeRushMin.setText(sec);
    }
}
