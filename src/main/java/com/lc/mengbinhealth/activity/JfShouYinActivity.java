/*
 * Runs a checkout screen for an order whose number and price arrive in the launching Intent. On
 * layout it requests the payment types with type "0", fills the list and takes the pre-chosen
 * entry as typeItem; picks made in the adapter replace it later. Tapping the bottom price first
 * asks the server for the order status, and only a "0" reply lets goToPay dispatch on the chosen
 * type's name: a WeChat pay action, an Alipay action, or a password keyboard that feeds
 * balancePayIntGoodPost. EventBus registration starts on layout and ends in onDestroy, and
 * passType, typeItem and the Intent extras are shared by all these callbacks.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.lc.mengbinhealth.conn.BalancePayIntGoodPost;
import com.lc.mengbinhealth.conn.GetOrderStatus;
import com.lc.mengbinhealth.conn.RechargeTypePost;
import com.lc.mengbinhealth.deleadapter.RechargetypeAdapter;
import com.lc.mengbinhealth.dialog.KeyboardDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.eventbus.IntegralBean;
import com.lc.mengbinhealth.eventbus.OrderItem;
import com.lc.mengbinhealth.eventbus.SecurityType;
import com.lc.mengbinhealth.pay.ALiPayAction;
import com.lc.mengbinhealth.recycler.item.RechargeTypeItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JfShouYinActivity extends BaseActivity{

    /**
     * Kept so the balance-pay callback and onBackPressed can dismiss it; null until the balance
     * branch of goToPay has run.
     */
    public KeyboardDialog keyboardDialog;
    public String price;
    public String order_number;
    public String goods_id;
    /**
     * Passed to KeyboardDialog; starts as "1" and is replaced by the server's has_pay_password
     * once the payment types load.
     */
    public String passType;

    /**
     * The payment type goToPay dispatches on; null until the list loads with a chosen entry or the
     * user picks one, and onClick refuses to go on while it is null.
     */
    public RechargeTypeItem typeItem;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    @BindView(R.id.syt_tv_rec)
    RecyclerView recyclerView;

    public RechargetypeAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shouyintai);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        EventBus.getDefault().register(this);
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);

        // Read once here and reused by the status check and every payment branch; a missing price
        // extra shows as "¥null" because of string concatenation.
        order_number = getIntent().getStringExtra("order_number");
        price = getIntent().getStringExtra("price");
        mSytTvPrice.setText("¥"+price);
        passType = "1";

        recyclerView.setLayoutManager(new VirtualLayoutManager(context));

        // The reply to this request sets passType, the adapter and the default typeItem.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }


    /**
     * Any SecurityType event resets passType to "1", delivered on the posting thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType securityType) {
        passType = "1";
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit so the activity stops receiving events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
            // The adapter's callback writes each pick straight into typeItem, so the field holds
            // the latest selection.
            recyclerView.setAdapter(adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem typeItem) {
                    JfShouYinActivity.this.typeItem = typeItem;
                }
            }));

            // Keeps the last entry flagged isChoose; if none is flagged, typeItem keeps its
            // previous value, which is null on first load.
            for (int i = 0;i<info.list.size();i++){
                if(info.list.get(i).isChoose){
                    typeItem = info.list.get(i);
                }
            }
        }
    });


    /**
     * Expects the third child (index 2) of the row to be an ImageView; the icon is swapped for
     * both states but tinted only when chosen.
     */
    public void setType(RelativeLayout v, boolean choose) {
        ((ImageView) v.getChildAt(2)).setImageResource(choose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (choose) {
            ChangeUtils.setImageColor((ImageView) v.getChildAt(2));
        }
    }

    public void checkOrderStatus() {
        GetOrderStatus orderStatus = new GetOrderStatus(new AsyCallBack<BaseModle>() {
            @Override
            public void onSuccess(String toast, int type, BaseModle t) throws Exception {
                super.onSuccess(toast, type, t);
                // Only "0" continues to payment; "-1" shows the server message, posts OrderItem
                // for subscribers and closes the screen; any other code does nothing.
                switch (t.code) {
                    case "0":
                        goToPay();
                        break;
                    case "-1":
                        ToastUtils.showShort(t.message);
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
        orderStatus.number = order_number;
        orderStatus.price = price;
        orderStatus.type = "2";
        orderStatus.execute();
    }

    @OnClick(R.id.syt_bottom_price)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.syt_bottom_price:
                if(typeItem == null){
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }

                checkOrderStatus();
                break;
        }
    }

    /**
     * The name tests run in order, so a name matching several takes the first branch and a name
     * matching none starts no payment.
     */
    private void goToPay() {
        if (typeItem.name.contains("微信")) {
            // Stores this order's price and number in WXPayEntryActivity's static fields before
            // the pay call starts.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.out_trade_no = order_number;
            // The attach string joins "exchange|1|" with the stored uid, and the amount goes
            // through MoneyUtils.getWXPrice rather than the raw price text.
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "exchange|1|" + BaseApplication.BasePreferences.readUid(),
                    order_number, "" + MoneyUtils.getWXPrice(price + ""));
        } else if (typeItem.name.contains("支付宝")) {
            try {
                final ALiPayAction aliPayAction = new ALiPayAction(this, "https://shop.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                        // On success opens OrderSuccessActivity with goods_type "0" and the price,
                        // then calls setBroad(1).
                        startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type","0").putExtra("money", price));
                        setBroad(1);
                    }

                    @Override
                    protected void onEnd() {

                    }
                };
                aliPayAction.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", order_number, price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeItem.name.contains("余额")) {

            keyboardDialog = new KeyboardDialog(context, passType, "4", price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String pwd) {
                    // The shared request object gets this order's number and the typed password
                    // each time before it is executed.
                    balancePayIntGoodPost.order_number = order_number;
                    balancePayIntGoodPost.pay_pass = pwd;
                    balancePayIntGoodPost.execute();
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

    public BalancePayIntGoodPost balancePayIntGoodPost = new BalancePayIntGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info t) throws Exception {
            ToastUtils.showShort(t.message);

            // Only code 0 counts as paid; for other codes the message toast above is all that
            // happens.
            if (t.code == 0) {
                setBroad(1);
                EventBus.getDefault().post(new IntegralBean(4));
                if (keyboardDialog != null) {
                    if (keyboardDialog.isShowing()) {
                        keyboardDialog.dismiss();
                    }
                }
                ActivityStack.finishActivity(ExchangeActivity.class);
                // only_take defaults to 0 when the extra is absent; a value of 1 also opens tab 1
                // of the record screen.
                int only_take = getIntent().getIntExtra("only_take",0);
                if (only_take == 1) {
                    startActivity(new Intent(JfShouYinActivity.this, RecordIntegralActivity.class).putExtra("current_tab", 1).putExtra("only_take", only_take));
                } else {
                    startActivity(new Intent(JfShouYinActivity.this, RecordIntegralActivity.class).putExtra("only_take", only_take));
                }
            }
        }
    });

    @Override
    public void onBackPressed() {
        if (keyboardDialog != null && keyboardDialog.isShowing()) {
            keyboardDialog.dismiss();
        }
        ActivityStack.finishActivity(ExchangeActivity.class);
        finish();
    }
}
