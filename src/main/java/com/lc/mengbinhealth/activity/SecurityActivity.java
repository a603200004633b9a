/*
 * Shows the account-security screen: once the layout is ready it binds the views, registers on the
 * EventBus and fetches the security state, and the fetch callback sets each row's icon and label.
 * Tapping a row reads that label back to decide between the change screen and the first-time setup
 * screen, so the labels double as the stored state. Any SecurityType event re-runs the same
 * request to refresh the rows, and the EventBus registration is dropped in onDestroy.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.SecurityPost;
import com.lc.mengbinhealth.eventbus.SecurityType;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SecurityActivity extends BaseActivity {


    @BindView(R.id.security_login_psw)
    RelativeLayout mSecurityLoginPsw;
    @BindView(R.id.security_paypsw)
    RelativeLayout mSecurityPaypsw;
    @BindView(R.id.security_phone)
    RelativeLayout mSecurityPhone;
    @BindView(R.id.security_cancellation)
    RelativeLayout mSecurityCancellation;

    /**
     * Each row must hold an ImageView at child 0 and a TextView at child 2. A state of "1" picks
     * the on icon and the change or bound label; any other value picks the off icon and the set or
     * unbound label. Nothing is updated when code is not 0, so the rows keep their layout
     * defaults.
     */
    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                ((ImageView) mSecurityLoginPsw.getChildAt(0)).setImageResource(info.password_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityLoginPsw.getChildAt(2)).setText(info.password_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.set_psw));
                ((ImageView) mSecurityPhone.getChildAt(0)).setImageResource(info.phone_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityPhone.getChildAt(2)).setText(info.phone_state.equals("1") ? getResources().getString(R.string.isBind) : getResources().getString(R.string.nobind));
                ((ImageView) mSecurityPaypsw.getChildAt(0)).setImageResource(info.pay_state.equals("1") ? R.mipmap.zhaq_on : R.mipmap.zhaq_off);
                ((TextView) mSecurityPaypsw.getChildAt(2)).setText(info.pay_state.equals("1") ? getResources().getString(R.string.change) : getResources().getString(R.string.setting));
            }
        }
    });

    /**
     * Delivered on the main thread, so the request callback may touch views. The second argument
     * here is false, unlike the initial call in onAsyLayoutInit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SecurityType event) {
        securityPost.execute(context, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_security);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must happen here, after setContentViewAsy has produced the layout, because the
        // request callback and the click handler both use the bound rows.
        ButterKnife.bind(this);
        // Registration follows binding, so a SecurityType refresh never finds the row fields
        // unset.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.security2));
        securityPost.execute(context, this);
    }


    @OnClick({R.id.security_login_psw, R.id.security_paypsw, R.id.security_phone, R.id.security_cancellation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.security_login_psw://登录密码
                // Compares the trimmed label with the change string. After password_state "1" the
                // label reads change and the modify screen opens; otherwise the set-password
                // screen opens.
                if (((TextView) mSecurityLoginPsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startActivity(new Intent(this, LoginPswActivity.class));
                } else {
                    startActivity(new Intent(this, SetLoginPswActivity.class));
                }
                break;
            case R.id.security_paypsw://支付密码
                // Uses the same label test for the pay password, but these screens open through
                // startVerifyActivity instead of a direct start.
                if (((TextView) mSecurityPaypsw.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.change))) {
                    startVerifyActivity(PayPswActivity.class);
                } else {
                    startVerifyActivity(SetPayPswActivity.class);
                }
                break;
            case R.id.security_phone://手机
                // The bound label leads to modifying the bound phone; any other label starts
                // binding a new one.
                if (((TextView) mSecurityPhone.getChildAt(2)).getText().toString().trim().equals(getResources().getString(R.string.isBind))) {
                    startVerifyActivity(ModifyBingPhoneActivity.class);
                } else {
                    startVerifyActivity(BingPhoneActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit, so the destroyed activity stops
        // receiving refresh events.
        EventBus.getDefault().unregister(this);
    }

}
