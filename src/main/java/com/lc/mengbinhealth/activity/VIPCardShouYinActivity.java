/*
 * Drives the checkout screen for a card order: it reads an order id and number from the launching
 * Intent, fetches the order's cashier data, and shows the card, discount, balance and amount due.
 * The fetched response is kept in currData. On every tap, the balance/WX/Ali checkboxes and
 * totalPrice are derived from it, with checkOfPay keeping the boxes consistent. The pay button
 * dispatches to balance, WX or Ali payment based on which boxes are set; balance payment asks for
 * a password through KeyboardDialog. The balance callback, and the VIPCardShouYinEvent posted
 * after Ali success, both open the success screen and close this one.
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
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.CardOrderCashierGet;
import com.lc.mengbinhealth.conn.OnlyBalanceCardPayPost;
import com.lc.mengbinhealth.conn.RechargeTypePost;
import com.lc.mengbinhealth.dialog.KeyboardDialog;
import com.lc.mengbinhealth.eventbus.SecurityType;
import com.lc.mengbinhealth.eventbus.VIPCardShouYinEvent;
import com.lc.mengbinhealth.pay.ALiPayAction;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.CheckView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VIPCardShouYinActivity extends BaseActivity {

    @BindView(R.id.carddetails_img)
    RoundedImageView carddetailsImg;
    @BindView(R.id.sycard_type_tv)
    TextView sycardTypeTv;
    @BindView(R.id.sycard_name_tv)
    TextView sycardNameTv;
    @BindView(R.id.sycard_price_tv)
    TextView sycardPriceTv;
    @BindView(R.id.sycard_stauts_tv1)
    TextView sycardStautsTv1;
    @BindView(R.id.sycard_time_tv1)
    TextView sycardTimeTv1;
    @BindView(R.id.sycard_tag_tv1)
    TextView sycardTagTv1;
    @BindView(R.id.sycard_stauts_tv2)
    TextView sycardStautsTv2;
    @BindView(R.id.sycard_time_tv2)
    TextView sycardTimeTv2;
    @BindView(R.id.sycard_tag_tv2)
    TextView sycardTagTv2;
    @BindView(R.id.sycard_discount_tv)
    TextView sycardDiscountTv;
    @BindView(R.id.cardsy_cb_yue)
    CheckView cardsyCbYue;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.cardsy_yue_layout)
    RelativeLayout cardsyYueLayout;
    @BindView(R.id.cardsy_cb_wx)
    CheckView cardsyCbWx;
    @BindView(R.id.cardsy_wx_layout)
    RelativeLayout cardsyWxLayout;
    @BindView(R.id.cardsy_cb_zfb)
    CheckView cardsyCbZfb;
    @BindView(R.id.cardsy_ali_layout)
    RelativeLayout cardsyAliLayout;
    @BindView(R.id.cardsy_cb_yl)
    CheckView cardsyCbYl;
    @BindView(R.id.cardsy_yl_layout)
    RelativeLayout cardsyYlLayout;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.sycard_pay_tv)
    TextView sycardPayTv;

    /**
     * Filled from the launching Intent extras (see go); the id keys the cashier fetch and the
     * number is sent with every payment request.
     */
    private String card_order_id;
    private String card_order_number;

    /**
     * Cashier-data request, run from onAsyLayoutInit; on code 0 it stores the response in currData
     * and fills the price views. The amount due is price_format minus discount_price_format; if
     * the balance covers it, totalPrice is that amount, otherwise the balance is subtracted: price
     * 100, discount 10, balance 30 gives 60, while balance 120 gives 90. Any other code leaves
     * currData unset, so the click handler keeps dropping taps.
     */
    public CardOrderCashierGet cashierGet = new CardOrderCashierGet(new AsyCallBack<CardOrderCashierGet.CardOrderCashier>() {
        @Override
        public void onSuccess(String toast, int type, CardOrderCashierGet.CardOrderCashier cardOrderCashier) throws Exception {
            super.onSuccess(toast, type, cardOrderCashier);
            if (cardOrderCashier.code == 0) {
                currData = cardOrderCashier;
                String card_type = cardOrderCashier.data.card_type;
                GlideLoader.getInstance().get(cardOrderCashier.data.img, carddetailsImg);
                sycardTypeTv.setText(cardOrderCashier.data.card_type_format);
                sycardNameTv.setText(cardOrderCashier.data.card_title);
                sycardPriceTv.setText(Utils.money2points("" + cardOrderCashier.data.price_format));
                // card_type "2" shows only the up values and hides both tag views, "1" prefixes
                // the up values with ¥ and shows the down values as tags, and any other type shows
                // both pairs without a prefix.
                if (card_type.equals("2")) {
                    sycardTimeTv1.setText(cardOrderCashier.data.old_up);
                    sycardTagTv1.setVisibility(View.GONE);
                    sycardTimeTv2.setText(cardOrderCashier.data.new_up);
                    sycardTagTv2.setVisibility(View.GONE);
                } else if (card_type.equals("1")) {
                    sycardTimeTv1.setText("¥" + cardOrderCashier.data.old_up);
                    sycardTagTv1.setText(cardOrderCashier.data.old_down);
                    sycardTimeTv2.setText("¥" + cardOrderCashier.data.new_up);
                    sycardTagTv2.setText(cardOrderCashier.data.new_down);
                } else {
                    sycardTimeTv1.setText(cardOrderCashier.data.old_up);
                    sycardTagTv1.setText(cardOrderCashier.data.old_down);
                    sycardTimeTv2.setText(cardOrderCashier.data.new_up);
                    sycardTagTv2.setText(cardOrderCashier.data.new_down);
                }
                sycardDiscountTv.setText("-¥" + Utils.money2points("" + cardOrderCashier.data.discount_price_format));
                tvYue.setText("当前余额" + Utils.money2points("" + cardOrderCashier.data.usable_money));
                // The balance box starts checked, so the first total shown already assumes the
                // balance is applied.
                if (currData.data.usable_money
                        >= (currData.data.price_format - currData.data.discount_price_format)) {

                    tv_total_price.setText("¥" + Utils.money2points("" + (currData.data.price_format - currData.data.discount_price_format)));
                    totalPrice = currData.data.price_format - currData.data.discount_price_format;
                } else {
                    totalPrice = (currData.data.price_format - currData.data.discount_price_format - currData.data.usable_money);
                    tv_total_price.setText("¥" + Utils.money2points("" + totalPrice));
                }
            }
        }
    });
    /**
     * Last successful cashier response; null until the fetch succeeds, and every price calculation
     * below reads it.
     */
    private CardOrderCashierGet.CardOrderCashier currData;
    /**
     * Amount left for WX or Ali after any balance part; recomputed on each checkbox tap and sent
     * by weChatPay and aliPay.
     */
    private double totalPrice = 0;

    /**
     * Balance-only payment request, filled and executed from the KeyboardDialog callback in
     * balancePay. The server message is shown whatever the result; code "0" opens the success
     * screen with the full amount due (price minus discount, not totalPrice) and closes this
     * screen.
     */
    private OnlyBalanceCardPayPost balancePayGet = new OnlyBalanceCardPayPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, type, baseModle);
            ToastUtils.showShort(baseModle.message);
            if (baseModle.code.equals("0")) {
                SuccessActivity.goSuccess3(VIPCardShouYinActivity.this, Double.parseDouble("" + ((currData.data.price_format - currData.data.discount_price_format))), 1, 1);
                finish();
            }

        }
    });

    private KeyboardDialog keyboardDialog;
    /**
     * Fetches has_pay_password with type "0" at layout init and keeps it in passType, which
     * balancePay hands to KeyboardDialog.
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
        }
    });
    /**
     * Stays null until rechargeTypePost answers or a SecurityType event arrives.
     */
    public String passType;

    private long startTimeMills;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_vipcard_shouyin_layout);
        startTimeMills = System.currentTimeMillis();
        // Pairs with unregister in onDestroy, so the two @Subscribe handlers get events only while
        // this activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A SecurityType event sets passType to "1", on the posting thread, so the next KeyboardDialog
     * sees a password as present.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType securityType) {
        passType = "1";
    }

    /**
     * Posted from the Ali success callback; opens the success screen with the full amount due and
     * closes this screen, reading currData, so it relies on the order data having loaded.
     */
    @Subscribe()
    public void onEvent(VIPCardShouYinEvent event) {
        Log.i("i", "onEvent: " + (currData.data.price_format - currData.data.discount_price_format));
        SuccessActivity.goSuccess3(VIPCardShouYinActivity.this, Double.parseDouble("" + ((currData.data.price_format - currData.data.discount_price_format))), 1, 1);
        finish();
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before the views are touched below; the setCheck calls make balance
        // the default method.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        ChangeUtils.setViewColor(sycardPayTv);
        ChangeUtils.setTextColor(tv_total_price);
        ChangeUtils.setTextColor(sycardTimeTv1);
        ChangeUtils.setTextColor(sycardTimeTv2);
        card_order_id = getIntent().getStringExtra("card_order_id");
        card_order_number = getIntent().getStringExtra("card_order_number");
        cardsyCbYue.setCheck(true);
        cardsyCbWx.setCheck(false);
        cardsyCbZfb.setCheck(false);
        cardsyCbYl.setCheck(false);
        // Both requests are asynchronous; until the cashier response arrives currData is null and
        // onViewClicked returns early.
        cashierGet.card_order_id = card_order_id;
        cashierGet.execute();
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    /**
     * Keeps the boxes consistent for a tap on position 0 (balance), 1 (WX) or 2 (Ali). When the
     * balance covers the amount due, the three act as one choice: the tapped box toggles and the
     * other two clear. Otherwise balance toggles on its own so it can combine with another method,
     * and WX and Ali are set opposite each other: tapping WX while off turns WX on and Ali off,
     * tapping it while on turns Ali on.
     */
    private void checkOfPay(int position) {

        if (currData.data.usable_money >= (currData.data.price_format - currData.data.discount_price_format)) {
            switch (position) {
                case 0:
                    cardsyCbYue.setCheck(!cardsyCbYue.isCheck());
                    cardsyCbWx.setCheck(false);
                    cardsyCbZfb.setCheck(false);
                    break;
                case 1:
                    cardsyCbYue.setCheck(false);
                    cardsyCbWx.setCheck(!cardsyCbWx.isCheck());
                    cardsyCbZfb.setCheck(false);
                    break;
                case 2:
                    cardsyCbYue.setCheck(false);
                    cardsyCbWx.setCheck(false);
                    cardsyCbZfb.setCheck(!cardsyCbZfb.isCheck());
                    break;
            }
        } else {
            switch (position) {
                case 0:
                    cardsyCbYue.setCheck(!cardsyCbYue.isCheck());
                    break;
                case 1:
                    cardsyCbWx.setCheck(!cardsyCbWx.isCheck());
                    cardsyCbZfb.setCheck(!cardsyCbWx.isCheck());
                    break;
                case 2:
                    cardsyCbZfb.setCheck(!cardsyCbZfb.isCheck());
                    cardsyCbWx.setCheck(!cardsyCbZfb.isCheck());
                    break;
            }

        }
    }


    @OnClick({R.id.cardsy_yue_layout, R.id.cardsy_wx_layout, R.id.cardsy_ali_layout, R.id.cardsy_yl_layout, R.id.sycard_pay_tv})
    public void onViewClicked(View view) {
        // Every branch below reads currData, so taps before the cashier data loads are dropped.
        if (currData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.cardsy_yue_layout:
                //余额支付
                checkOfPay(0);
                // Example with due 90: balance 30 checked gives 60, unchecked gives 90, and
                // balance 120 checked stays 90 since balance pays alone.
                if (cardsyCbYue.isCheck()) {

                    if (currData.data.usable_money
                            >= (currData.data.price_format - currData.data.discount_price_format)) {

                        totalPrice = currData.data.price_format - currData.data.discount_price_format;
                    } else {
                        totalPrice = currData.data.price_format - currData.data.discount_price_format - currData.data.usable_money;
                    }
                } else {
                    totalPrice = currData.data.price_format - currData.data.discount_price_format;
                }

                tv_total_price.setText("¥" + Utils.money2points("" + totalPrice));
                break;
            case R.id.cardsy_wx_layout:
                //微信支付
                checkOfPay(1);
                // Picking WeChat or Alipay sets the total to the full amount, minus the balance
                // if balance is still checked by checkOfPay.
                totalPrice = currData.data.price_format - currData.data.discount_price_format - (cardsyCbYue.isCheck() ? currData.data.usable_money : 0);
                tv_total_price.setText("¥" + Utils.money2points("" + totalPrice));
                break;
            case R.id.cardsy_ali_layout:
                //支付宝支付
                checkOfPay(2);
                totalPrice = currData.data.price_format - currData.data.discount_price_format - (cardsyCbYue.isCheck() ? currData.data.usable_money : 0);
                tv_total_price.setText("¥" + Utils.money2points("" + totalPrice));
                break;
            // Tapping this row changes nothing.
            case R.id.cardsy_yl_layout:
                //银联支付
                break;
            case R.id.sycard_pay_tv:
                // The pay button proceeds only when Utils.notFastClick() returns true, which drops
                // repeated taps.
                if (!Utils.notFastClick()) {
                    return;
                }

                // With balance checked, WX or Ali pays totalPrice, the remainder after balance,
                // and with neither the balance pays alone through balancePay. With balance
                // unchecked and no other method, a toast asks the user to choose one. If
                // cardsyCbYl is checked and neither WX nor Ali is, nothing starts.
                if (cardsyCbYue.isCheck()) {
                    if (cardsyCbWx.isCheck()) {
                        weChatPay();
                    } else if (cardsyCbZfb.isCheck()) {
                        aliPay();
                    } else if (!cardsyCbYl.isCheck()) {
                        balancePay();
                    }

                } else if (cardsyCbWx.isCheck()) {
                    weChatPay();
                } else if (cardsyCbZfb.isCheck()) {
                    aliPay();
                } else if (!cardsyCbYl.isCheck()) {
                    ToastUtils.showShort("请选择支付方式");
                }
                break;
        }
    }


    /**
     * Sends totalPrice to the app's WX pay action with the attach string card_pay|1|<uid>|<order
     * number> and the order number; the amount passes through Float and is multiplied by 100, so
     * 60.5 becomes "6050".
     */
    private void weChatPay() {
        // amount in cents, rounded to avoid float truncation
        BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "card_pay|" + 1 + "|" + BaseApplication.BasePreferences.readUid() + "" + "|" + card_order_number,
                card_order_number,
                "" + Math.round(Float.valueOf("" + totalPrice) * 100));
    }

    /**
     * Starts an Ali payment for totalPrice as a plain decimal string with card_pay|1 and the order
     * number. Its onSuccess posts VIPCardShouYinEvent instead of finishing directly, so the
     * handler above opens the success screen; exceptions while starting are only printed.
     */
    private void aliPay() {
        try {
            new ALiPayAction(this, "https://api.example/v2.0/ali/notifyurl") {
                @Override
                protected void onSuccess() {
                    EventBus.getDefault().post(new VIPCardShouYinEvent());
                }

                @Override
                protected void onEnd() {
                }
            }.pay(getResources().getString(R.string.app_name) + "支付", "card_pay|" + 1, card_order_number, "" + totalPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void balancePay() {
        Log.i("i", "balancePay: " + totalPrice);
        // Balance alone must cover the amount due. Example: due 90, balance 30 shows the toast and
        // asks for a second method.
        if ((currData.data.price_format - currData.data.discount_price_format) > (currData.data.usable_money)) {
            ToastUtils.showShort("余额不足，请再选择一种支付方式");
            return;
        }
        // The dialog shows the full amount due and receives passType, telling it whether a pay
        // password is set.
        keyboardDialog = new KeyboardDialog(this, passType, "0", Utils.money2points("" + (currData.data.price_format - currData.data.discount_price_format)));
        keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                // Password and order number go into the shared request object; executing it
                // reports back through the balancePayGet callback.
                balancePayGet.card_order_number = card_order_number;
                balancePayGet.pay_password = psw;
                balancePayGet.execute();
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
     * Entry point for this screen; both extras are needed, since the cashier fetch and every
     * payment read them.
     */
    public static void go(Context context, String card_order_id, String card_order_number) {
        Intent intent = new Intent(context, VIPCardShouYinActivity.class);
        intent.putExtra("card_order_id", card_order_id);
        intent.putExtra("card_order_number", card_order_number);
        context.startActivity(intent);

    }

    /**
     * Back, from the system or from onBack, just closes the screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onBack(View v) {
        Log.i("i", "onBack: ");
        finish();
    }
}
