/*
 * Shows the wallet screen with its balance, and routes to the bill, withdrawal, card, cash-out,
 * card-ticket and recharge screens. The layout is set asynchronously, and views are bound and
 * relabelled only in onAsyLayoutInit. Each onResume fires two requests: withDrawIndex stores its
 * data in indexData and writes the balance, and withdrawGet stores the card data in bankData. The
 * cash-out tap reads bankData, so which branch it takes depends on whether withdrawGet has
 * succeeded by then.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.activity.RechargeActivity;
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.WithDrawIndex;
import com.lc.mengbinhealth.conn.mengbin2020.v2_1.WithdrawGet;
import com.lc.mengbinhealth.constant.ConstantIntent;
import com.lc.mengbinhealth.dialog.mengbin2020.CommonDialog;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawGetData;
import com.lc.mengbinhealth.entity.mengbin2020.WithDrawIndexData;
import com.lc.mengbinhealth.utils.JsonUtil;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 我的资产
 */

public class MyAssetActivity extends BaseActivity {

    @BindView(R.id.packet)
    TextView packet;
    @BindView(R.id.ic_packet)
    ImageView ic_packet;
    @BindView(R.id.line_packet)
    View line_packet;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.jifen_details)
    TextView jifen_details;
    @BindView(R.id.money_text)
    TextView money_text;
    /**
     * Latest index response, set only in withDrawIndex's success callback and read by initData.
     */
    WithDrawIndexData.DataBean indexData;
    /**
     * Card data for cash-out. It stays null until a withdrawGet call succeeds, and a failed call
     * leaves the previous value in place.
     */
    WithDrawGetData.DataBean bankData;
    /**
     * Add-card prompt, created on the first cash-out tap that finds no card data and reused on
     * later taps.
     */
    CommonDialog dialog;

    /**
     * Runs on each onResume. On success it caches the data and refreshes the balance; on failure
     * it only toasts the message, so the balance already shown stays.
     */
    WithDrawIndex withDrawIndex = new WithDrawIndex(new AsyCallBack<WithDrawIndexData>() {
        @Override
        public void onSuccess(String toast, int type, WithDrawIndexData withDrawIndexData) throws Exception {
            indexData = withDrawIndexData.getData();
            initData();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            DevUtil.toast(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_wallet);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("我的资产");
        money.setText("可用余额（元）");
        jifen_details.setText("账单明细");
        // The packet row, its icon and its divider are hidden here, so their click case cannot be
        // reached from this screen.
        packet.setVisibility(View.GONE);
        ic_packet.setVisibility(View.GONE);
        line_packet.setVisibility(View.GONE);
    }

    /**
     * Supplies the card data that the cash-out screen needs. The base onSuccess and onFail run
     * before this class's own handling.
     */
    WithdrawGet withdrawGet=new WithdrawGet(new AsyCallBack<WithDrawGetData>(){

        @Override
        public void onSuccess(String toast, int type, WithDrawGetData withDrawGetData) throws Exception {
            super.onSuccess(toast, type, withDrawGetData);
            bankData=withDrawGetData.getData();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            DevUtil.toast(toast);
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        withDrawIndex.execute();
        // Fetched again on every return, so a card added from the prompt is picked up.
        withdrawGet.execute();
    }

    private void initData() {
        // money_text must already be bound when the index response arrives, because the balance
        // string is set on it directly.
        money_text.setText(indexData.getBalance());
    }

    @OnClick({R.id.ic_packet, R.id.jifen_details, R.id.ic_jifen_details, R.id.jifen_log, R.id.ic_jifen_log, R.id.card, R.id.cashOut, R.id.packet, R.id.recharge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jifen_details:
            case R.id.ic_jifen_details:
                startVerifyActivity(BillDetailsListActivity.class);
                break;

            case R.id.jifen_log:
            case R.id.ic_jifen_log:
                startVerifyActivity(WithdrawListActivity.class);
                break;

            case R.id.card:
                //添加储蓄卡
                startVerifyActivity(BankCardActivity.class);
                break;
            case R.id.cashOut:
                //提取现金
                if (bankData==null){
                    if (dialog==null){
                        dialog=new CommonDialog(this,"使用提现功能需添加一张支持提现的储蓄卡","","添加储蓄卡","取消") {
                            @Override
                            public void onPositive() {
                                //添加银行卡
                                startVerifyActivity(AddCardActivity.class);
                            }
                        };
                    }
                    dialog.show();
                }else {
                    Intent intent = new Intent(this, CashOutActivity.class);
                    // The card data is passed as a JSON string under INTENT_BEAN, so the receiving
                    // screen reads it back from that key as JSON.
                    intent.putExtra(ConstantIntent.INTENT_BEAN, JsonUtil.toJson(bankData));
                    startActivity(intent);
                }
                break;
            case R.id.packet:
                startVerifyActivity(CardTicketActivity.class);
                break;
            case R.id.recharge:
                Intent intentRecharge = new Intent(this, RechargeActivity.class);
                intentRecharge.putExtra(ConstantIntent.INTENT_INT, 1);
                startActivity(intentRecharge);
                break;
        }
    }
}
