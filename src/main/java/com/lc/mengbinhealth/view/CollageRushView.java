/*
 * Countdown view that inflates its own layout and shows hours, minutes and seconds in three text
 * views whenever the AppCountDown base class calls onTime; the day value is not displayed.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lc.mengbinhealth.R;
import com.fenrilio.helper.view.AppCountDown;

public class CollageRushView extends AppCountDown {
  private TextView hour1, min1, sec1, day1, hour2, min2, sec2, day2;

  public CollageRushView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_collage_count_down, this);
    hour1 = findViewById(R.id.count_down_collage_hour1);
    min1 = findViewById(R.id.count_down_collage_min1);
    sec1 = findViewById(R.id.count_down_collage_sec1);
  }

  @Override
  public void onTime(String day, String hour, String minute, String second) {
    // A colon is appended to hour and minute, so "05", "09", "30" shows as "05:", "09:", "30".
    hour1.setText(hour + ":");
    min1.setText(minute + ":");
    sec1.setText(second);
  }
}
