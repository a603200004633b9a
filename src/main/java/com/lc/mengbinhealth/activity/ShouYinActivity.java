/*
 * Cashier screen for paying one order: it takes the amount, the order number and payType from its
 * Intent, loads the payment methods into the recycler list, and pays through the WXPayAction, an
 * ALiPayAction, or a balance payment confirmed with a password. Tapping the bottom price view
 * first re-checks the order with GetOrderStatus, and only a server code "0" leads on to goToPay.
 * The request objects are fields shared between callbacks: balancePayGet holds the out_trade_no
 * that every pay path reuses, and typeItem holds the chosen method. After payment, payType picks
 * the next screen, OrderItem is posted on EventBus and the screen closes.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.kefu.connmodle.BaseModle;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.BalancePayGet;
import com.lc.mengbinhealth.conn.GetOrderStatus;
import com.lc.mengbinhealth.conn.PayGroupAttachIdPost;
import com.lc.mengbinhealth.conn.RechargeTypePost;
import com.lc.mengbinhealth.deleadapter.RechargetypeAdapter;
import com.lc.mengbinhealth.dialog.Affirm2Dialog;
import com.lc.mengbinhealth.dialog.KeyboardDialog;
import com.lc.mengbinhealth.entity.GroupAttachId;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.eventbus.SecurityType;
import com.lc.mengbinhealth.pay.ALiPayAction;
import com.lc.mengbinhealth.recycler.item.RechargeTypeItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.Utils;
import com.lc.mengbinhealth.view.MyRecyclerview;
import com.lc.mengbinhealth.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouYinActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_tv_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;
    public RechargetypeAdapter adapter;
    public KeyboardDialog keyboardDialog;
    public RechargeTypeItem typeItem;
    /**
     * passType starts as the server's has_pay_password value and becomes "1" once a SecurityType
     * event arrives; it is handed to KeyboardDialog for the balance payment.
     */
    public String price, passType, balance;
    /**
     * comeType stays "0" when the Intent has no such extra; "0" enables the full screen routing in
     * paySuccess, while any other value only posts OrderItem and finishes.
     */
    public String comeType = "0",goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shouyintai);
        // Taken at creation and passed to Affirm2Dialog whenever the user tries to leave.
        startTimeMills = System.currentTimeMillis();
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        initRecyclerview(recyclerView);
        // Paired with the unregister in onDestroy; without it onEvent(SecurityType) would never be
        // called.
        EventBus.getDefault().register(this);
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);
        // price stays the raw string from the caller: it is shown with a ¥ prefix and sent
        // unchanged to GetOrderStatus, ALiPayAction and KeyboardDialog, and only the WeChat path
        // converts it.
        price = getIntent().getStringExtra("total_price");
        if (getIntent().getStringExtra("comeType") != null) {
            comeType = getIntent().getStringExtra("comeType");
        }
        mSytTvPrice.setText("¥" + price);
        // For comeType "0" the earlier ordering screens are closed so that back navigation cannot
        // return to them. Each finishActivity call has its own try block, so a failure in one does
        // not skip the others.
        if (comeType.equals("0")) {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
            try {
                ActivityStack.finishActivity(ConfirmOrderActivity.class);
                ActivityStack.finishActivity(SingleOrderActivity.class);
            } catch (Exception e) {
            }
            try {
                ActivityStack.finishActivity(CollageDetailsActivity.class);
            } catch (Exception e) {
            }
            try {
                ActivityStack.finishActivity(InvoiceDetailsActivity.class);
            } catch (Exception e) {
            }
        } else {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
        }
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // Type "0" requests the payment method list; the result is handled in rechargeTypePost's
        // onSuccess.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs this handler on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType securityType) {
        passType = "1";
    }

    /**
     * Builds the adapter from info.list, and the adapter callback replaces typeItem whenever the
     * user picks a row. The loop then presets typeItem to the entry flagged isChoose; if several
     * are flagged the last one wins, and if none is, typeItem stays null until a row is tapped.
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
            adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem rechargeTypeItem) {
                    typeItem = rechargeTypeItem;
                }
            });
            addList(adapter);
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }
        }
    });

    /**
     * Runs after a successful balance payment. With comeType "0" the payType extra picks the
     * screen: "2" opens CollageDetailsActivity with the group attach id, "3" opens
     * CutDetailsActivity, "7" opens InvoiceSuccessActivity, and any other value opens
     * OrderSuccessActivity with goods_type, price and out_trade_no. For example, payType "3" with
     * cut_activity_id "12" starts CutDetailsActivity with order_id "12" and status false.
     */
    public void paySuccess(String group_activity_attach_id, String cut_activity_id) {
        if (comeType.equals("0")) {
            if (getIntent().getStringExtra("payType").equals("2")) {
                startActivity(new Intent(context,CollageDetailsActivity.class).putExtra("integral_order_id",group_activity_attach_id));
            } else if (getIntent().getStringExtra("payType").equals("3")) {
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", cut_activity_id).putExtra("status", false));
            } else if (getIntent().getStringExtra("payType").equals("7")) {
                startActivity(new Intent(context, InvoiceSuccessActivity.class));
            } else {
                startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money",price).putExtra("out_trade_no",balancePayGet.out_trade_no));
            }
            EventBus.getDefault().post(new OrderItem());
            setBroad(2);
            finish();
        } else {
            EventBus.getDefault().post(new OrderItem());
            finish();
        }
    }

    /**
     * Marks one payment row: the row's third child must be an ImageView. Its icon switches between
     * the chosen and unchosen images, and only the chosen icon is tinted through ChangeUtils.
     */
    public void setType(RelativeLayout viewGroup, boolean isZhi) {
        ((ImageView) viewGroup.getChildAt(2)).setImageResource(isZhi ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (isZhi) {
            ChangeUtils.setImageColor(((ImageView) viewGroup.getChildAt(2)));
        }
    }

    @OnClick({R.id.syt_bottom_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.syt_bottom_price:
                // A false result from Utils.notFastClick drops the tap, so a repeated tap cannot
                // start a second status check.
                if (!Utils.notFastClick()) {
                    return;
                }
                // typeItem is null when the list has not loaded yet or no entry was preselected or
                // tapped.
                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                checkOrderStatus();
        }
    }

    /**
     * Asks the server whether the order can still be paid before any payment starts. Code "0" goes
     * on to goToPay; code "-1" shows the server message, posts OrderItem and closes; any other
     * code does nothing, and a failure only shows a toast.
     */
    public void checkOrderStatus() {
        GetOrderStatus getOrderStatus = new GetOrderStatus(new AsyCallBack<BaseModle>() {
            @Override
            public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
                super.onSuccess(toast, type, baseModle);
                switch (baseModle.code){
                    case "0":
                        goToPay();
                        break;
                    case "-1":
                        ToastUtils.showShort(baseModle.message);
                        EventBus.getDefault().post(new OrderItem());
                        finish();
                        break;
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                ToastUtils.showShort(toast);
            }
        });

        getOrderStatus.number = getIntent().getStringExtra("orderNumber");
        getOrderStatus.price = price;
        // The order is identified by the orderNumber extra and the displayed price, with type "1".
        getOrderStatus.type = "1";

        getOrderStatus.execute();
    }


    /**
     * Chooses the payment by substrings of typeItem.name, tested in order: the WeChat branch
     * first, then ALiPayAction, then the balance keyboard. A name that matches none of them does
     * nothing.
     */
    private void goToPay() {
        if (typeItem.name.contains("微信")) {
            // These static fields of WXPayEntryActivity are filled before pay is called, so the
            // order details are already set when the WeChat result comes back.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.payType = getIntent().getStringExtra("payType");
            WXPayEntryActivity.goods_type = getIntent().getStringExtra("goods_type");
            WXPayEntryActivity.out_trade_no = balancePayGet.out_trade_no;
            // The WeChat amount goes through MoneyUtils.getWXPrice, while the ALiPay path below
            // passes price as it is.
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", balancePayGet.out_trade_no, "" + MoneyUtils.getWXPrice("" + price));
        } else if (typeItem.name.contains("支付宝")) {
            try {
                new ALiPayAction(this, "https://pay-notify.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                        // After an ALiPay success, payType "2" and "3" fetch the group or cut id
                        // through groupAttachIdPost. The 0 or 1 passed to execute comes back as
                        // the callback's type and picks the screen. Payment type "7" and every
                        // other value open a success screen directly.
                        groupAttachIdPost.out_trade_no = balancePayGet.out_trade_no;
                        if (getIntent().getStringExtra("payType").equals("2")) {
                            groupAttachIdPost.execute(0);
                        } else if (getIntent().getStringExtra("payType").equals("3")) {
                            groupAttachIdPost.execute(1);
                        }else if (getIntent().getStringExtra("payType").equals("7")){
                            startActivity(new Intent(context, InvoiceSuccessActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money",price).putExtra("out_trade_no",balancePayGet.out_trade_no));
                            finish();
                        }
                    }

                    @Override
                    protected void onEnd() {

                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", balancePayGet.out_trade_no, price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeItem.name.contains("余额")) {
            // A new dialog is created on each balance attempt, and the field keeps it so that a
            // wrong-password reply and back navigation can reach it.
            keyboardDialog = new KeyboardDialog(context, passType, comeType, price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String psw) {
                    // The password is placed on the shared balancePayGet, whose out_trade_no was
                    // set during layout init, and the request is sent.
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
    }

    /**
     * Handles the balance payment result: every reply's message is shown as a toast, code 0
     * continues to paySuccess with the ids from the reply, and code -3 clears the entered password
     * so the user can try again.
     */
    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(1);
                paySuccess(info.group_activity_attach_id, info.cut_activity_id);
            } else if (info.code == -3) {
                keyboardDialog.clearPassWord();
            }
        }
    });

    /**
     * Gets the group or cut id after an ALiPay payment: type 0 opens CollageDetailsActivity and
     * type 1 opens CutDetailsActivity. On failure it falls back to OrderSuccessActivity, and onEnd
     * finishes this screen.
     */
    private PayGroupAttachIdPost groupAttachIdPost = new PayGroupAttachIdPost(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int type, GroupAttachId groupAttachId) throws Exception {
            if (type == 0) {
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id", groupAttachId.data.group_activity_attach_id));
            } else if (type == 1) {
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", groupAttachId.data.cut_activity_id).putExtra("status", false));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money",price).putExtra("out_trade_no",balancePayGet.out_trade_no));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            finish();
        }
    });


    /**
     * Packs every argument into extras. order_type is stored under "payType", and that extra
     * drives the routing in paySuccess and in the ALiPay callback.
     */
    public static void StartActivity(Context context, String comeType, String orderNumber, String orderid, String total_price, String order_type, String goods_type, String type, String order_attach_id) {
        context.startActivity(new Intent(context, ShouYinActivity.class).putExtra("comeType", comeType).putExtra("orderNumber", orderNumber).putExtra("orderId", orderid).putExtra("total_price", total_price)
                .putExtra("payType", order_type).putExtra("goods_type", goods_type).putExtra("type", type).putExtra("order_attach_id", order_attach_id));
    }

    private long startTimeMills;

    @Override
    public void onBackPressed() {
        // Leaving needs a confirmation in Affirm2Dialog. On confirm, any open password keyboard is
        // dismissed before the activity finishes.
        new Affirm2Dialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }


    @Override
    public void onBack(View v) {
        // The toolbar back button follows the same confirm-then-finish path as the hardware back
        // key.
        new Affirm2Dialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                finish();
            }
        }.show();
    }
}
