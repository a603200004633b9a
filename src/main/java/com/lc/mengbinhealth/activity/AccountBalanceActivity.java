/*
 * Shows the account balance, which comes first from the "money" intent extra and is later
 * overwritten by a wallet request's usable_money. The recharge button opens RechargeActivity and
 * the right button opens AccountDetailsActivity, both through startVerifyActivity. The wallet
 * request runs only from the UserInfo event handler, and only while RechargeActivity is the top
 * activity, so an event received while the recharge screen is showing refreshes the balance.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MyMywalletAsyPost;
import com.lc.mengbinhealth.entity.MyMywalletModle;
import com.lc.mengbinhealth.eventbus.UserInfo;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户余额
 *
 */
public class AccountBalanceActivity extends BaseActivity {

    @BindView(R.id.account_money)
    TextView mAccountMoney;
    @BindView(R.id.account_recharge)
    TextView mAccountRecharge;
    @BindView(R.id.title_right_name)
    TextView right;
    @BindView(R.id.right_btn)
    TextView right_btn;

    /**
     * Replaces the shown balance with the server's usable_money; nothing else reads the response.
     */
    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle info) throws Exception {
            mAccountMoney.setText(info.data.usable_money);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_balance);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zhye));

        EventBus.getDefault().register(this);
        // Shows the caller-supplied balance at once; with no "money" extra, getStringExtra returns
        // null and the label stays empty until a refresh.
        mAccountMoney.setText(getIntent().getStringExtra("money"));

        ChangeUtils.setTextColor(mAccountRecharge);
        ChangeUtils.setstroke(mAccountRecharge, 2);


    }

    /**
     * Left empty, so this screen does nothing on that hook; right_btn taps are handled in onClick
     * instead.
     */
    @Override
    public void onRightClick(View view) {
    }

    @OnClick({R.id.account_recharge, R.id.right_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_recharge:
                startVerifyActivity(RechargeActivity.class);
                break;
            case R.id.right_btn:
                startVerifyActivity(AccountDetailsActivity.class);
                break;
        }
    }

    /**
     * POSTING runs this handler on whichever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo user) {
        // Refreshes only when RechargeActivity is on top of ActivityStack; a UserInfo event
        // received while any other activity is on top leaves the balance unchanged.
        if (ActivityStack.getTopActivity().getClass()
                .equals(RechargeActivity.class)) {
            myPost.execute(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event reaches the handler during teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
