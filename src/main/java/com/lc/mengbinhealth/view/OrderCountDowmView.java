/*
 * An AppCountDown subclass that inflates R.layout.view_count_down_order and shows the time parts
 * it receives in two text views.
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

public class OrderCountDowmView extends AppCountDown {


    @BindView(R.id.count_down_order_hour)
    TextView mCountDownOrderHour;
    @BindView(R.id.count_down_order_min)
    TextView mCountDownOrderMin;

    @Override
    public void onTime(String day, String hour, String minute, String second) {
        // Only minute and second are shown: minute goes into mCountDownOrderHour and second into
        // mCountDownOrderMin, while day and hour are not displayed.
        mCountDownOrderHour.setText(minute );
        mCountDownOrderMin.setText(second);
    }
    @Override
    public void onFinish() {
        super.onFinish();
    }

    public OrderCountDowmView(Context context, AttributeSet
            attrs) {
        super(context, attrs);
        // Inflate before bind so both annotated fields resolve; bind throws if either id is
        // missing.
        LayoutInflater.from(context).inflate(R.layout.view_count_down_order, this);
        ButterKnife.bind(this);
    }
}
