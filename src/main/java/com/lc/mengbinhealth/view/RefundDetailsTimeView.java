/*
 * Puts one text view inside the AppCountDown base and writes into it the day, hour, minute and
 * second strings that the base hands to onTime, with unit labels between them.
 */
package com.lc.mengbinhealth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenrilio.helper.view.AppCountDown;

/**
 * Time left to handle a refund, as "剩余X天X时X分X秒".
 */
public class RefundDetailsTimeView extends AppCountDown {
    private TextView text;

    public RefundDetailsTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        addView(text);
    }

    @Override
    public void onTime(String day, String hour, String min, String sec) {
        text.setText("剩余" + day + "天" + hour + "时" + min + "分" + sec + "秒");
    }
}
