/*
 * Countdown view that inflates its layout, binds five text views with ButterKnife, styles them
 * through ChangeUtils, and writes hours, minutes and seconds into them on each onTime call from
 * AppCountDown.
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

public class CountDownRushView extends AppCountDown {

  @BindView(R.id.count_down_three_hour1)
  TextView hour1;
  @BindView(R.id.count_down_three_min1)
  TextView min1;
  @BindView(R.id.count_down_three_sec1)
  TextView sec1;
  @BindView(R.id.count_down_three_dian1)
  TextView dian1;
  @BindView(R.id.count_down_three_dian2)
  TextView dian2;

  public CountDownRushView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_count_down_three, this);
    // Must follow the inflate, since binding looks the ids up among the inflated children and
    // throws if any is missing; the ChangeUtils calls below need the bound fields.
    ButterKnife.bind(this);
    ChangeUtils.setViewColor(hour1);
    ChangeUtils.setViewColor(min1);
    ChangeUtils.setViewColor(sec1);
    ChangeUtils.setTextColor(dian1);
    ChangeUtils.setTextColor(dian2);
  }

  @Override
  public void onTime(String day, String hour, String minute, String second) {
    // The day value is ignored and no separator text is added here.
    hour1.setText(hour);
    min1.setText(minute);
    sec1.setText(second);
  }
}
