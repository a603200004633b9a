/*
 * Shows a countdown from view_home_rush_fresh with three digit TextViews, two separator TextViews
 * and three RelativeLayout boxes around the digits. ChangeUtils colors the separators' text and
 * the boxes once at construction. AppCountDown's onTime writes hour to mHomeRushHour, minute to
 * mHomeRushSec and sec to mHomeRushMin; the day string is not used.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.view.AppCountDown;

public class HomeRushFreshTimer extends AppCountDown {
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

    @BindView(R.id.rl_h)
    RelativeLayout rl_h;
    @BindView(R.id.rl_min)
    RelativeLayout rl_min;
    @BindView(R.id.rl_sec)
    RelativeLayout rl_sec;

    public HomeRushFreshTimer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_home_rush_fresh, this);
        ButterKnife.bind(this);
        ChangeUtils.setTextColor(mHomeRushDian1);
        ChangeUtils.setTextColor(mHomeRushDian2);
        // The box layouts are colored with setViewColor, while the separators above are colored
        // with setTextColor.
        ChangeUtils.setViewColor(rl_h);
        ChangeUtils.setViewColor(rl_min);
        ChangeUtils.setViewColor(rl_sec);
    }


    @Override
    public void onTime(String day, String hour, String minute, String sec) {
        mHomeRushHour.setText(hour);
        mHomeRushSec.setText(minute);
        mHomeRushMin.setText(sec);
    }
}
