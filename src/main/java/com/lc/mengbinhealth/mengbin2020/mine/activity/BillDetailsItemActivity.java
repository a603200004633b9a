/*
 * Shows one offline payment record passed in from another screen. The record arrives as JSON in
 * the INTENT_BEAN extra and is parsed into MerchantDetailsData. Its fields are then copied into
 * the bound text views. Non-string values become text by appending an empty string. outer_type
 * goes through Integer.valueOf and is mapped to a label by DevUtil.getOutType.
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
import com.lc.mengbinhealth.entity.mengbin2020.MerchantDetailsData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.lc.mengbinhealth.utils.app.DevUtil;

public class BillDetailsItemActivity extends BaseActivity {

    @BindView(R.id.income_num)
    TextView incomeNum;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.customer_from)
    TextView customerFrom;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.pay_status)
    TextView payStatus;

    MerchantDetailsData data;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bill_item);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("线下收款详情");
        initData();

    }

    private void initData() {
        Intent intent = getIntent();
        if(intent!=null){
            String stringExtra = intent.getStringExtra(ConstantIntent.INTENT_BEAN);
            // Parsing happens only when an intent is present, and every line below reads data
            // without a null check.
            data = JsonUtil.parseJsonToBean(stringExtra, MerchantDetailsData.class);
            // Appending "" turns the price into its string form whatever its declared type.
            incomeNum.setText(data.getPrice()+"");
            time.setText(data.getCreate_time());
            orderNo.setText(data.getOrder_number());
            customerFrom.setText(data.getSource_type()+"");
            // The type label comes from DevUtil.getOutType applied to Integer.valueOf of
            // outer_type, so that value has to be convertible to an integer.
            orderType.setText(DevUtil.getOutType(Integer.valueOf(data.getOuter_type())));
        }
    }
}
