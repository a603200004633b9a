/*
 * Shows the submit and expected-arrival times after a withdrawal, using the amount that the
 * withdrawal screen passed as a double extra.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.constant.ConstantIntent;
import com.lc.mengbinhealth.utils.TimeUtils;

import java.util.Date;

/**
 * 提交结果
 */
public class CashOutSuccessActivity extends BaseActivity {

    @BindView(R.id.time_commit)
    TextView timeCommit;
    @BindView(R.id.time_income)
    TextView timeIncome;
    double price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_out_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("结果详情");
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves price at 0, which takes the under-1000 branch below.
            price = intent.getDoubleExtra(ConstantIntent.INTENT_BEAN, 0);
        }
        // Below 1000 the arrival text comes from the TimeUtils overload with two extra arguments;
        // at 1000 or more the arrival view keeps whatever the layout gives it.
        if (price < 1000) {
            timeIncome.setText(TimeUtils.getStringDate(new Date(), "MM-dd HH:mm", 2, 10));
        }
        timeCommit.setText(TimeUtils.getStringDate(new Date(), "MM-dd HH:mm"));
    }
}
