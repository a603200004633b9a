/*
 * Shows the withdrawal screen: it reads the target bank card from the launching intent as JSON,
 * then fetches the withdrawable balance and the user's security state in parallel. When the
 * balance request succeeds, the screen shows the card and balance and builds the destination
 * options. Submitting validates the amount, collects the payment password in a popup and posts the
 * withdrawal with the card details. On a success code it opens the result screen with the amount
 * and closes itself.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.conn.SecurityPost;
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.WithDrawIndex;
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.WithdrawPost;
import com.lc.mengbinhealth.constant.ConstantIntent;
import com.lc.mengbinhealth.dialog.KeyboardDialog;
import com.lc.mengbinhealth.dialog.PasswordPopwindow;
import com.lc.mengbinhealth.entity.BaseData;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawGetData;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawIndexData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.quavotia.library.pickerview.OptionsPickerView;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:提现
 */

public class CashOutActivity extends BaseActivity {

    @BindView(R.id.cash_out_money)
    TextView cash_out_money;
    @BindView(R.id.rl_tobank)
    RelativeLayout rl_tobank;
    @BindView(R.id.card_name)
    TextView card_name;
    @BindView(R.id.hint_text)
    TextView hint_text;
    @BindView(R.id.wallet_money)
    TextView wallet_money;
    /**
     * Password keyboard dialog; it is rebuilt each time a password is requested, not reused.
     */
    private KeyboardDialog keyboardDialog;
    //提现银行卡
    WithDrawGetData.DataBean bean;
    //账户余额
    private Double enableMoney = 0D;
    /**
     * Security state from the security request; it is passed to the password popup and stays null
     * until that request returns with code 0.
     */
    public String passType;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cashout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("提现");
        Intent intent = getIntent();
        if (intent != null) {
            String jsonString = intent.getStringExtra(ConstantIntent.INTENT_BEAN);
            bean = JsonUtil.parseJsonToBean(jsonString, WithDrawGetData.DataBean.class);
        }
        // The two requests run independently; the screen and picker list are only filled inside
        // the index callback, not here.
        withDrawIndex.execute();
        securityPost.execute();
    }

    private void initData() {
        // Without a card nothing is shown and the option list stays empty, so the picker has no
        // entries and submitting is refused.
        if (bean == null) {
            return;
        }
        cash_out_money.setText("");
        card_name.setText(TextUtil.cutBankName(bean.getAccount_bank_name()));
        wallet_money.setText("当前钱包余额" + enableMoney);
        // Position 0 is always the bank card, which is the only destination the submit check
        // accepts.
        cashoutList.add(TextUtil.cutBankName(bean.getAccount_bank_name()));
        cashoutList.add("我的余额");
        cashoutList.add("支付宝");
        cashoutList.add("微信");
    }

    @OnClick({R.id.all_cash, R.id.commit, R.id.rl_tobank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_cash:
                // Fills in the full balance through Double's string form, so a balance of 100
                // appears as "100.0".
                cash_out_money.setText(enableMoney + "");
                break;
            case R.id.commit:
                // cashoutItem defaults to 0, so the bank card is chosen until the user picks
                // another row.
                if (cashoutItem != 0 || bean == null) {
                    DevUtil.toast("暂时只支持 银行卡提现");
                    return;
                }
                String tocash = cash_out_money.getText().toString().trim();
                if (TextUtil.isNull(tocash)) {
                    DevUtil.toast("请输入提现金额");
                    return;
                }
                // Accepts only amounts in (0, enableMoney]; with a balance of 50.0, "50" passes
                // and "50.01" or "0" are refused.
                if (Double.valueOf(tocash) <= 0 || Double.valueOf(tocash) > enableMoney) {
                    DevUtil.toast("请输入正确的提现金额");
                    return;
                }
                showPasswordDialog(Double.valueOf(tocash));
                break;
            case R.id.rl_tobank:
                showCashoutItems();
                break;
        }
    }
    
    /**
     * Declared as a field so the password callbacks can fill its request fields before execute;
     * the success branch reads back the price that was set there.
     */
    WithdrawPost withdrawPost = new WithdrawPost(new AsyCallBack<BaseData>() {
        @Override
        public void onSuccess(String toast, int type, BaseData baseData) throws Exception {
            DevUtil.toast(baseData.message);
            // Only code 1 counts as success; any other code just shows the server message and
            // keeps the user on this screen.
            if (baseData.code == 1) {
                Intent intent = new Intent(CashOutActivity.this, CashOutSuccessActivity.class);
                // The amount is passed as a primitive double under INTENT_BEAN, and the result
                // screen reads it back with getDoubleExtra.
                intent.putExtra(ConstantIntent.INTENT_BEAN, withdrawPost.price.doubleValue());
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            DevUtil.toast(toast);
        }
    });

    //提现需要的数据请求
    WithDrawIndex withDrawIndex = new WithDrawIndex(new AsyCallBack<WithDrawIndexData>() {
        @Override
        public void onSuccess(String toast, int type, WithDrawIndexData withDrawIndexData) throws Exception {
            // indexData is kept in a field, but only the balance is used here; a missing or empty
            // balance is treated as 0.
            indexData = withDrawIndexData.getData();
            String balance = indexData.getBalance();
            if (!TextUtil.isNull(balance)) {
                enableMoney = Double.valueOf(balance);
            } else {
                enableMoney = 0D;
            }
            // Runs initData after each successful index response, which is when the card row and
            // picker options appear.
            initData();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            DevUtil.toast(toast);
        }
    });
    
    WithDrawIndexData.DataBean indexData;

    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                passType = info.phone_state;
            }
        }
    });

    OptionsPickerView cashoutItems;
    int cashoutItem;
    List<String> cashoutList = new ArrayList<>();

    //选择提现到哪里去
    private void showCashoutItems() {
        // The picker is built once on first tap and bound to cashoutList; later taps reuse it and
        // only show it again.
        if (cashoutItems == null) {
            cashoutItems = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the row index in cashoutList, so 0 means the bank card and
                    // higher values are the other destinations.
                    cashoutItem = options1;
                    String tx = cashoutList.get(options1);
                    card_name.setText(tx);
                }
            }).setContentTextSize(18).setTitleBgColor(Color.WHITE).build();
            cashoutItems.setPicker(cashoutList);
        }
        cashoutItems.show();
    }

    private void inputPassword(Double money) {
        keyboardDialog = new KeyboardDialog(CashOutActivity.this, passType, "0", Utils.money2points(money + ""));
        keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                withdrawPost.price = money;
                withdrawPost.province = bean.getProvince();
                withdrawPost.city = bean.getCity();
                withdrawPost.area = bean.getArea();
                withdrawPost.type = bean.getType();
                withdrawPost.account_name = bean.getAccount_name();
                withdrawPost.account_bank_name = bean.getAccount_bank_name();
                withdrawPost.bank_number = bean.getBank_number();
                withdrawPost.pay_password = psw;
                withdrawPost.execute();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {

            }
        }).show();
    }

    /**
     * Shows the password popup with the amount converted by Utils.money2points; once a password is
     * entered, it copies the amount and every card field into withdrawPost and sends it.
     */
    private void showPasswordDialog(Double money) {
        PasswordPopwindow passwordPopwindow = new PasswordPopwindow(this, passType, "0",Utils.money2points(money + ""));
        passwordPopwindow.setOutsideTouchable(true);
        passwordPopwindow.setOnFinishInput(new PasswordPopwindow.OnPasswordInputFinishP() {
            @Override
            public void inputFinish(String psw) {
                withdrawPost.price = money;
                withdrawPost.province = bean.getProvince();
                withdrawPost.city = bean.getCity();
                withdrawPost.area = bean.getArea();
                withdrawPost.type = bean.getType();
                withdrawPost.account_name = bean.getAccount_name();
                withdrawPost.account_bank_name = bean.getAccount_bank_name();
                withdrawPost.bank_number = bean.getBank_number();
                withdrawPost.pay_password = psw;
                withdrawPost.execute();
            }

            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {

            }
        }).show();
    }
}
