/*
 * Shows a menu with two rows that lead to the change-password and forget-password screens. The
 * layout is set asynchronously, so binding and setting the title happen in onAsyLayoutInit, not in
 * onCreate. Clicks are routed by the row's id.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;

public class LoginPswActivity extends BaseActivity {


    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_loginpws);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Bound here, once the asynchronously set layout is ready, instead of in onCreate.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }


    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Any other id falls through with no action.
        switch (view.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePswActivity.class);
                break;
            case R.id.forget_psw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
        }
    }
}
