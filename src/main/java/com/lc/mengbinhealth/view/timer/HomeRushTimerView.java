package com.lc.mengbinhealth.view.timer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Countdown of the home page's flash-sale row.
 */
public class HomeRushTimerView extends F46566CountDownTimerView {
    public HomeRushTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
