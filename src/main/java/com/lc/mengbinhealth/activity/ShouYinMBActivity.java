/*
 * A checkout screen that takes payment for a course order (type 0) or another order type.
 * goShouYin passes the type, amount, order number and countdown in the intent. On layout init the
 * screen reads them, starts the countdown and requests the wallet balance and the pay-password
 * state. The wallet callback fills totalPrice, which is the amount charged through WeChat or
 * Alipay. Submit sends the order either to a password-protected balance endpoint or to an external
 * payment. A successful Alipay payment or balance payment opens SuccessActivity, posts the order
 * event that matches the type, and closes the screen.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MyMywalletAsyPost;
import com.lc.mengbinhealth.conn.OnlyBalanceCoursePayPost;
import com.lc.mengbinhealth.conn.OnlyBalanceProjectPayPost;
import com.lc.mengbinhealth.conn.RechargeTypePost;
import com.lc.mengbinhealth.dialog.KeyboardDialog;
import com.lc.mengbinhealth.dialog.ShouYinLeftDialog;
import com.lc.mengbinhealth.entity.CourseOrderEvent;
import com.lc.mengbinhealth.entity.MyMywalletModle;
import com.lc.mengbinhealth.entity.YangshengOrderEvent;
import com.lc.mengbinhealth.eventbus.SecurityType;
import com.lc.mengbinhealth.eventbus.ShouYinMBEvent;
import com.lc.mengbinhealth.pay.ALiPayAction;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.timer.ShouYinTimer;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouYinMBActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cb_yue)
    CheckView cbYue;
    @BindView(R.id.cb_wx)
    CheckView cbWx;
    @BindView(R.id.cb_zfb)
    CheckView cbZfb;
    @BindView(R.id.cb_yl)
    CheckView cbYl;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.rl_yue)
    RelativeLayout rlYue;
    @BindView(R.id.rl_wx)
    RelativeLayout rlWx;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(R.id.rl_yl)
    RelativeLayout rlYl;
    @BindView(R.id.timer)
    ShouYinTimer timer;

    private KeyboardDialog keyboardDialog;
    /**
     * Order total taken from the intent; it defaults to 0 when the extra is missing.
     */
    private double money;
    private String orderNo;
    /**
     * Starts as the intent's countdown value and is then replaced on every timer tick with
     * millisUntilFinished, so the exit dialog receives the time that is left.
     */
    private long last_time;
    /**
     * The balance is kept as a string and parsed at every comparison. Before the wallet response
     * arrives, "0" makes every comparison treat the balance as empty.
     */
    private String usable_money = "0";
    /**
     * Null until rechargeTypePost returns has_pay_password or a SecurityType event sets it to "1".
     * It is handed unchanged to KeyboardDialog.
     */
    public String passType;
    private MyMywalletAsyPost mywalletAsyPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, MyMywalletModle model) throws Exception {
            super.onSuccess(toast, type, o, model);
            // Only code 0 updates the balance. If the balance covers the order, the whole amount
            // is shown; otherwise only the shortfall is shown. For example, money 100 with balance
            // 30 gives totalPrice 70, and balance 150 gives 100.
            if (model.code == 0) {
                usable_money = model.data.usable_money;
                tvYue.setText("当前余额" + usable_money);
                if (Double.parseDouble(usable_money)>= money){
                    tvTotalPrice.setText("¥" + Utils.money2points("" + money));
                    totalPrice = money;
                }else {
                    totalPrice = money - Double.parseDouble(usable_money);
                    tvTotalPrice.setText("¥" + Utils.money2points("" + (money - Double.parseDouble(usable_money))));
                }
            }
        }
    });
    /**
     * Order type from the intent. 0 selects the course endpoint, the CourseOrderEvent and the
     * "course_pay" prefixes; any other value selects the project endpoint, the YangshengOrderEvent
     * and the "object_pay" prefixes.
     */
    private int type = 0;
    /**
     * Amount charged by WeChat or Alipay. It is set by the wallet callback and by toggling the
     * balance checkbox.
     */
    private double totalPrice = 0;
    /**
     * Only stores has_pay_password into passType; the response is not checked any further.
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
        }
    });

    /**
     * Starts the screen. onAsyLayoutInit reads back the extras under these exact keys, so the key
     * names must stay in sync.
     */
    public static void goShouYin(Context context, int type, double money, String orderNo, long last_time) {
        Intent intent = new Intent(context, ShouYinMBActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("money", money);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("last_time", last_time);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_yangsheng_shouyin);
        // Registration here is paired with unregister in onDestroy, so the two event handlers only
        // fire while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType securityType) {
        passType = "1";
    }

    @Subscribe
    public void onEvent(ShouYinMBEvent event) {
        SuccessActivity.goSuccess(context, money, 0);
        EventBus.getDefault().post(type == 0 ? new CourseOrderEvent() : new YangshengOrderEvent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        // Missing extras become type 0 (course), money 0 and last_time 0; orderNo becomes null.
        type = getIntent().getIntExtra("type", 0);
        money = getIntent().getDoubleExtra("money", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        last_time = getIntent().getLongExtra("last_time", 0);
        timer.setDownSecond(last_time);
        timer.startTimer();
        // When the countdown ends the screen simply closes, with no payment call.
        timer.setOnFinishListener(new ShouYinTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                finish();
            }

            @Override
            public void onTimeRunning(long millisUntilFinished) {
                last_time = millisUntilFinished;
            }
        });
        tvNo.setText(orderNo);
        tvPrice.setText("¥" + Utils.money2points("" + money));
        ChangeUtils.setTextColor(tvTotalPrice);
        // Balance starts checked, which matches the wallet callback computing totalPrice as if the
        // balance were applied.
        cbYue.setCheck(true);
        cbWx.setCheck(false);
        cbZfb.setCheck(false);
        cbYl.setCheck(false);
        cbYue.setOnClickListener(this);
        cbWx.setOnClickListener(this);
        cbZfb.setOnClickListener(this);
        cbYl.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        mywalletAsyPost.execute(false);
        rechargeTypePost.type = "0";
        // Both requests run asynchronously, so submit can be pressed before usable_money and
        // passType are filled in.
        rechargeTypePost.execute();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_yue:
                // checkOfPay runs first so that the isCheck test below sees the toggled state.
                checkOfPay(0);
                if (cbYue.isCheck()) {
                    if (Double.parseDouble(usable_money)>= money){
                        tvTotalPrice.setText("¥" + Utils.money2points(""+money));
                        totalPrice = money;
                    }else{
                        // When the balance is short, only the remainder goes to the other method.
                        // For example, 100 minus 30 shows ¥70.
                        tvTotalPrice.setText("¥" + Utils.money2points("" + ( money - Double.parseDouble(usable_money))));
                        totalPrice = money - Double.parseDouble(usable_money);
                    }
                } else {
                    // With balance unchecked, the external method must cover the full money.
                    tvTotalPrice.setText("¥" + Utils.money2points("" + ( money)));
                    totalPrice = money ;
                }
                break;
            case R.id.cb_wx:
                checkOfPay(1);
                break;
            case R.id.cb_zfb:
                checkOfPay(2);
                break;
            case R.id.tv_submit:
                // Repeated taps within the notFastClick window are dropped, so the same order is
                // not submitted twice.
                if (!Utils.notFastClick())
                    return;
                // WeChat and Alipay take priority over balance; balancePay runs only when balance
                // is the sole selection. With nothing selected, a toast asks the user to choose a
                // method.
                if (cbYue.isCheck()) {
                    if (cbWx.isCheck()) {
                        weChatPay();
                    } else if (cbZfb.isCheck()) {
                        aliPay();
                    } else if (cbYl.isCheck()) {

                    } else {
                        balancePay();
                    }

                } else {
                    if (cbWx.isCheck()) {
                        weChatPay();
                    } else if (cbZfb.isCheck()) {
                        aliPay();
                    } else if (cbYl.isCheck()) {

                    } else {
                        ToastUtils.showShort("请选择支付方式");
                    }
                }


                break;
        }
    }

    // position: 0 = balance, 1 = WeChat, 2 = Alipay
    private void checkOfPay(int position) {
        // When the balance covers the order, the three boxes act as radio buttons, though a second
        // tap can uncheck them all. Otherwise balance toggles on its own and WeChat and Alipay are
        // kept opposite. For example, tapping WeChat when both are off turns WeChat on and Alipay
        // off; tapping it again gives WeChat off and Alipay on.
        if (Double.parseDouble(usable_money)>= money) {
            switch (position) {
                case 0:
                    cbYue.setCheck(!cbYue.isCheck());
                    cbWx.setCheck(false);
                    cbZfb.setCheck(false);
                    break;
                case 1:
                    cbYue.setCheck(false);
                    cbWx.setCheck(!cbWx.isCheck());
                    cbZfb.setCheck(false);
                    break;
                case 2:
                    cbYue.setCheck(false);
                    cbWx.setCheck(false);
                    cbZfb.setCheck(!cbZfb.isCheck());
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    cbYue.setCheck(!cbYue.isCheck());
                    break;
                case 1:
                    cbWx.setCheck(!cbWx.isCheck());
                    cbZfb.setCheck(!cbWx.isCheck());
                    break;
                case 2:
                    cbZfb.setCheck(!cbZfb.isCheck());
                    cbWx.setCheck(!cbZfb.isCheck());
                    break;
            }
        }
    }

    /**
     * Charges totalPrice, sent as its default string form (for example "70.0"). Any exception
     * while building or starting the payment is only printed.
     */
    private void aliPay() {
        try {

            ALiPayAction aLiPayAction = new ALiPayAction(this, "https://health.example/v2.0/ali/notifyurl") {
                @Override
                protected void onSuccess() {
                    // Success is forwarded through ShouYinMBEvent, so completion is handled in the
                    // same place as other event-driven completions.
                    EventBus.getDefault().post(new ShouYinMBEvent());
                }

                @Override
                protected void onEnd() {

                }
            };
            aLiPayAction.pay(getResources().getString(R.string.app_name) + "支付", type == 0 ? "course_pay|1" : "object_pay|1", orderNo, totalPrice + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The attach string joins the prefix, "1", the member id and the order number with "|".
     * MoneyUtils.getWXPrice converts totalPrice before it is sent.
     */
    private void weChatPay() {
        Log.e("total+", "" + totalPrice);

        BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", type == 0 ? "course_pay|1|" + BaseApplication.BasePreferences.readMemberId() + "|" + orderNo : "object_pay|1|" + BaseApplication.BasePreferences.readMemberId() + "|" + orderNo, orderNo, "" + MoneyUtils.getWXPrice("" + totalPrice));
    }

    /**
     * Here the code is compared as the string "0", while the wallet model uses an int. Any
     * response message is toasted before that check.
     */
    public OnlyBalanceCoursePayPost coursePayPost = new OnlyBalanceCoursePayPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")) {
                SuccessActivity.goSuccess(context, money, 0);
                EventBus.getDefault().post(new CourseOrderEvent());
                finish();

            }
        }
    });
    /**
     * Mirrors coursePayPost for non-course orders but posts YangshengOrderEvent.
     */
    public OnlyBalanceProjectPayPost projectPayPost = new OnlyBalanceProjectPayPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")) {
                SuccessActivity.goSuccess(context, money, 0);
                EventBus.getDefault().post(new YangshengOrderEvent());
                finish();

            }
        }
    });

    private void balancePay() {
        // Balance-only payment is refused when money exceeds the balance. For example, 100 against
        // a balance of 30 shows the toast and returns.
        if (money > Double.parseDouble(usable_money)) {
            ToastUtils.showShort("余额不足，请再选择一种支付方式");
            return;
        }
        // The dialog shows the full money, not totalPrice. passType, which may still be null,
        // decides how the dialog treats the password.
        keyboardDialog = new KeyboardDialog(this, passType, "0", Utils.money2points("" + money));
        keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                    @Override
                    public void inputFinish(String psw) {
                        // The entered password and order number are put on the post chosen by
                        // type; the callbacks above handle the result.
                        if (type == 0) {
                            coursePayPost.course_order_number = orderNo;
                            coursePayPost.pay_password = psw;
                            coursePayPost.execute();
                        } else {
                            projectPayPost.engineer_order_number = orderNo;
                            projectPayPost.pay_password = psw;
                            projectPayPost.execute();
                        }
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void dismiss() {

                    }
                }).show();
    }

    @Override
    public void onBack(View v) {
        showDialog();
    }

    private void showDialog() {
        // last_time lets the dialog show the time remaining; the screen closes only on affirm.
        ShouYinLeftDialog dialog = new ShouYinLeftDialog(this, last_time) {
            @Override
            public void onAffirm() {
                finish();
            }
        };
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        showDialog();
    }
}
