/*
 * Shows the user's usable wallet balance and routes taps on wallet entries to other screens. The
 * balance comes from MyMywalletAsyPost, which is sent once the async layout is bound. Tapping the
 * withdraw entry shows a CommonDialog whose positive button opens AddCardActivity. Other entries
 * open recharge, withdrawal records, card tickets or bank cards. Ids listed in @OnClick that have
 * no case are ignored.
 */
package com.lc.mengbinhealth.mengbin2020.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.activity.BaseActivity;
import com.lc.mengbinhealth.activity.RechargeActivity;
import com.lc.mengbinhealth.conn.MyMywalletAsyPost;
import com.lc.mengbinhealth.dialog.mengbin2020.CommonDialog;
import com.lc.mengbinhealth.entity.MyMywalletModle;
import com.fenrilio.helper.http.AsyCallBack;

public class WalletActivity extends BaseActivity {

    CommonDialog dialog;//提现弹出框

    @BindView(R.id.money_text)
    TextView money_text;//余额

    /**
     * Stays null until a successful response, because the server sends the balance as a string
     * that is parsed here.
     */
    private Double usable_money;
    private MyMywalletAsyPost mywalletAsyPost=new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, MyMywalletModle myMywalletModle) throws Exception {
            super.onSuccess(toast, type, o, myMywalletModle);
            // Only code 0 updates the display; for example, usable_money "12.50" parses to 12.5
            // and is shown as "12.5" by Double.toString. Any other code leaves the text unchanged.
            if (myMywalletModle.code==0){
                usable_money=Double.parseDouble(myMywalletModle.data.usable_money);
                money_text.setText(usable_money.toString());
            }
        }
    });

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentViewAsy(R.layout.activity_wallet);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName("我的钱包");
       // Sent after binding because the callback writes into money_text.
       mywalletAsyPost.execute();

    }

    @OnClick({R.id.cardTicket, R.id.verificationCode, R.id.packet_sent, R.id.packet, R.id.integrated_url,R.id.recharge,R.id.cashOut,R.id.ic_jifen_log,R.id.jifen_log,R.id.card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge://充值
                // Recharge uses plain startActivity; every other entry here goes through
                // startVerifyActivity.
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.cashOut://提现
                // Created on the first tap and then reused, so later taps show the same dialog
                // instance.
                if (dialog == null) {
                    dialog = new CommonDialog(this, "使用提现功能需添加一张支持提现的储蓄卡", "", "添加储蓄卡", "取消") {
                        @Override
                        public void onPositive() {
                            startVerifyActivity(AddCardActivity.class);
                        }
                    };
                }
                dialog.show();
                break;
            // The icon and the label both open the withdrawal record list.
            case R.id.ic_jifen_log:
            case R.id.jifen_log:
                //提现记录
               startVerifyActivity(WithdrawListActivity.class);
                break;
            // cardTicket and packet both open the card ticket screen.
            case R.id.cardTicket:
            case R.id.packet://卡券
                startVerifyActivity(CardTicketActivity.class);
                break;
            case R.id.card://银行卡
                startVerifyActivity(BankCardActivity.class);
                break;
        }

    }

}
