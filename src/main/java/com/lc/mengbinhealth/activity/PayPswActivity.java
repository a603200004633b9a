/*
 * Offers two payment-password actions, change and forget, each opened through startVerifyActivity.
 * The views are bound and the title is set in onAsyLayoutInit, after setContentViewAsy has been
 * called in onCreate.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;

public class PayPswActivity extends BaseActivity {

    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_paypsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.paypsw));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_psw:
                // Both rows start their screen through the base class's startVerifyActivity, not
                // startActivity.
                startVerifyActivity(ChangePayPswActivity.class);
                
                break;
            case R.id.forget_psw:  // 跳转忘记支付密码
                startVerifyActivity(ForgetPayPswActivity.class);
                break;
        }
    }

}
