/*
 * Takes a payment to an offline store. initData loads the store's name and logo and the user's
 * wallet balance, and a custom Keyboard types the amount into price_ed. Three CheckViews choose
 * WeChat, Alipay or balance, and submit creates an order on the server before passing its id to
 * the chosen payment path. The activity is registered on EventBus from onCreate to onDestroy, and
 * an OfflineOrderShouYinEvent swaps the form for a success panel showing the amount still in
 * price_ed. State shared across these steps lives in fields: store_id and type from the intent,
 * usable_money, logo_txt, and the order id and number returned by the server.
 */
package com.lc.mengbinhealth.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.kefu.utils.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.conn.MyMywalletAsyPost;
import com.lc.mengbinhealth.conn.OfflineOrderConfirm_orderPost;
import com.lc.mengbinhealth.conn.OfflineOrderPost;
import com.lc.mengbinhealth.entity.MyMywalletModle;
import com.lc.mengbinhealth.entity.OfflineOrderBean;
import com.lc.mengbinhealth.entity.OfflineOrderConfirm_orderBean;
import com.lc.mengbinhealth.eventbus.OfflineOrderShouYinEvent;
import com.lc.mengbinhealth.pay.ALiPayAction;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.lc.mengbinhealth.view.CheckView;
import com.lc.mengbinhealth.view.Keyboard;
import com.fenrilio.helper.glide.transformations.CropCircleTransformation;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//线下店铺 支付
public class OfflineOrderConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.store_name_txt)
    TextView store_name_txt;
    @BindView(R.id.price_ed)
    EditText price_ed;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.cardsy_wx_layout)
    RelativeLayout cardsyWxLayout;
    @BindView(R.id.cardsy_cb_zfb)
    CheckView cardsyCbZfb;
    @BindView(R.id.cardsy_ali_layout)
    RelativeLayout cardsyAliLayout;
    @BindView(R.id.cardsy_cb_wx)
    CheckView cardsy_cb_wx;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    @BindView(R.id.cb_yue)
    CheckView cb_yue;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.success_logo)
    ImageView success_logo;
    @BindView(R.id.success_money_txt)
    TextView success_money_txt;
    @BindView(R.id.unsuccess_ll)
    LinearLayout unsuccess_ll;
    @BindView(R.id.success_ll)
    LinearLayout success_ll;
    @BindView(R.id.success_shop_txt)
    TextView success_shop_txt;
    @BindView(R.id.keyboard)
    Keyboard keyboard;
    @BindView(R.id.success_price_txt)
    TextView success_price_txt;


    /**
     * store_id and type are read from the intent in initData and are sent with both the store
     * lookup and the order request.
     */
    private String store_id = "";
    private String type = "";
    /**
     * Stays null until the wallet request returns code 0; yuePay compares the order amount against
     * it.
     */
    private Double usable_money;
    /**
     * Logo URL kept from the store lookup so that onEvent can show it again on the success panel.
     */
    private String logo_txt = "";

    // 自定义键盘
    String[] KEY;
    /**
     * Collects the keys typed on the custom keyboard; after every key, its content (not the
     * EditText's) is written back into price_ed.
     */
    StringBuffer stringBuffer = new StringBuffer();

    /**
     * Filled from the confirm-order response; both external payment paths build their order string
     * from offline_order_id.
     */
    String offline_order_number = "";
    String offline_order_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_order_confirm_order);
        EventBus.getDefault().register(this);
        setTitleName("向商家付款");
        // WeChat is the default choice; each payment-row click checks its own box and clears the
        // other two.
        cardsy_cb_wx.setCheck(true);

        initData();
    }

    private void initData() {

        store_id = getIntent().getStringExtra("store_id");
        type = getIntent().getStringExtra("type");

        OfflineOrderPost mOfflineOrderPost = new OfflineOrderPost(new AsyCallBack<OfflineOrderBean>() {
            @Override
            public void onSuccess(String toast, int type, OfflineOrderBean pro) throws Exception {
                super.onSuccess(toast, type, pro);
                store_name_txt.setText("门店：" + pro.result.store_name);
                logo_txt = pro.result.logo;
                Glide.with(OfflineOrderConfirmOrderActivity.this)
                        .load(pro.result.logo)
                        .placeholder(R.mipmap.glide180_180)
                        .bitmapTransform(new CropCircleTransformation(OfflineOrderConfirmOrderActivity.this))
                        .into(logo);

                success_shop_txt.setText(pro.result.store_name);
            }
        });
        mOfflineOrderPost.store_id = store_id;
        mOfflineOrderPost.type = type;
        mOfflineOrderPost.execute();

        // The wallet request runs independently of the store lookup, so tv_yue and usable_money
        // may fill in before or after the store header.
        mywalletAsyPost.execute(false);
    }

    @OnClick({R.id.submit, R.id.cardsy_wx_layout, R.id.cardsy_ali_layout, R.id.rl_yue, R.id.Keyboard_view})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.Keyboard_view:
                // The key array and its listener are built on the first tap only; later taps just
                // show the keyboard again.
                if (KEY == null) {
                    // Positions map to this array: 0–8 are the digits 1–9, 9 is ".", 10 is "0" and
                    // 11 is the "<<" delete key.
                    KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "<<"};
                    keyboard.setKeyboardKeys(KEY);
                    keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener(){
                        @Override
                        public void onKeyClick(int position, String value) {
                            String ed = price_ed.getText().toString().trim();
                            // A decimal point is refused when the field is empty or already holds
                            // one, so typing 1 . . 5 gives "1.5".
                            if (position == 9 && (TextUtil.isNull(ed) || ed.contains("."))) {
                                return;
                            }

                            // Positions 0–10 append their value; moving the cursor to the end
                            // keeps the field's display in step with stringBuffer.
                            if (position < 11) {
                                stringBuffer.append(value);
                                price_ed.setText(stringBuffer.toString());
                                price_ed.setSelection(stringBuffer.length());
                            } else if (position == 11) { // 删除
                                // Delete on an empty buffer does nothing, so deleteCharAt is never
                                // called with a negative index.
                                if (stringBuffer.length() > 0) {
                                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                                    price_ed.setText(stringBuffer.toString());
                                    price_ed.setSelection(stringBuffer.length());
                                }
                            }
                        }
                    });
                }
                keyboard.setVisibility(View.VISIBLE);

                /*** 使键盘在滚动范围内 ***/
                scroll_view.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });

                break;
            case R.id.cardsy_wx_layout:
                cb_yue.setCheck(false);
                cardsyCbZfb.setCheck(false);
                cardsy_cb_wx.setCheck(true);
                break;
            case R.id.cardsy_ali_layout:
                cardsy_cb_wx.setCheck(false);
                cb_yue.setCheck(false);
                cardsyCbZfb.setCheck(true);
                break;
            case R.id.rl_yue:
                cardsyCbZfb.setCheck(false);
                cardsy_cb_wx.setCheck(false);
                cb_yue.setCheck(true);
                break;
            case R.id.submit://确认下单

                // Empty input stops here, and a parsed value of zero or less, such as "0" or
                // "0.00", is rejected before any request is sent.
                String ed = price_ed.getText().toString().trim();
                if (TextUtil.isNull(ed)) {
                    ToastUtils.showShort(this, "请输入金额");
                    return;
                }

                Double aDouble = Double.valueOf(ed);

                if (aDouble <= 0) {
                    ToastUtils.showShort(this, "请输入正确的金额");
                    return;
                }
                if (keyboard != null) {
                    keyboard.setVisibility(View.GONE);
                }

                // The callback picks the payment path from whichever CheckView is checked when the
                // order response arrives, not when submit was tapped; aDouble is captured for the
                // balance comparison.
                OfflineOrderConfirm_orderPost mOfflineOrderConfirm_orderPost = new OfflineOrderConfirm_orderPost(new AsyCallBack<OfflineOrderConfirm_orderBean>() {
                    @Override
                    public void onSuccess(String toast, int type, OfflineOrderConfirm_orderBean pro) throws Exception {
                        super.onSuccess(toast, type, pro);
                        offline_order_number = pro.offline_order_number;
                        offline_order_id = pro.offline_order_id;
                        if (cardsy_cb_wx.isCheck()) {//微信支付
                            weChatPay();
                        } else if (cardsyCbZfb.isCheck()) {//支付宝支付
                            aliPay();
                        } else if (cb_yue.isCheck()) {//余额支付
                            yuePay(aDouble);
                        }
                    }
                });
                mOfflineOrderConfirm_orderPost.store_id = store_id;
                mOfflineOrderConfirm_orderPost.type = type;
                // The price goes out as trimmed text from price_ed, the same string the payment
                // methods later read again.
                mOfflineOrderConfirm_orderPost.price = price_ed.getText().toString().trim();
                mOfflineOrderConfirm_orderPost.execute();
                break;
        }
    }

    //余额支付
    private void yuePay(Double aDouble) {

        // 余额未加载时按余额不足处理
        if (usable_money == null || usable_money < aDouble) {
            // A low or not-yet-loaded balance only shows a toast; otherwise DevUtil.toastDev is
            // called and no payment request is made here.
            ToastUtils.showShort(this,"余额不足, 快快充值吧");
        } else {
            DevUtil.toastDev();
        }
    }

    //微信支付
    private void weChatPay() {
        // The order string is "offline_pay|1|" followed by the server's order id, so id 88 gives
        // "offline_pay|1|88". The amount is converted to a whole number of hundredths, so "12.5"
        // becomes 1250.
        String order_id = "offline_pay|" + 1 + "|" + offline_order_id;
        BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", order_id, offline_order_id, "" + (int) (Float.valueOf("" + price_ed.getText().toString().trim()) * 100));
    }

    //支付宝支付
    private void aliPay() {
        // Alipay gets the same order string but the amount as raw text. Its onSuccess posts
        // OfflineOrderShouYinEvent, which this activity receives in onEvent, and onEnd does
        // nothing.
        String order_id = "offline_pay|" + 1 + "|" + offline_order_id;
        try {
            new ALiPayAction(this, "https://shop.example/v2.0/ali/notifyurl") {
                @Override
                protected void onSuccess() {
                    EventBus.getDefault().post(new OfflineOrderShouYinEvent());
                }

                @Override
                protected void onEnd() {
                }
            }.pay(getResources().getString(R.string.app_name) + "支付", order_id, offline_order_id, "" + price_ed.getText().toString().trim());
        } catch (Exception e) {
            // Any exception from building or starting the Alipay action is only printed, and the
            // form stays as it was.
            e.printStackTrace();
        }
    }

    //余额数据
    private MyMywalletAsyPost mywalletAsyPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, MyMywalletModle result) throws Exception {
            super.onSuccess(toast, type, o, result);
            // Only code 0 updates the balance; otherwise usable_money keeps its previous value,
            // which is null if it was never loaded.
            if (result.code == 0) {
                usable_money = Double.parseDouble(result.data.usable_money);
                tv_yue.setText("当前余额" + String.valueOf(usable_money));
            }
        }
    });

    /*** 支付成功后 ***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OfflineOrderShouYinEvent mOfflineOrderShouYinEvent) {
        // Runs on the main thread. The amount shown is read from price_ed when the event arrives,
        // so it reflects whatever the field holds at that moment.
        Log.i("i", "onEvent: mOfflineOrderShouYinEvent");
        /*** 支付成功后界面显示 ***/
        Glide.with(OfflineOrderConfirmOrderActivity.this)
                .load(logo_txt)
                .placeholder(R.mipmap.glide180_180)
                .bitmapTransform(new CropCircleTransformation(OfflineOrderConfirmOrderActivity.this))
                .into(success_logo);

        // Hides the input form and shows the success panel; nothing in this activity switches
        // back.
        unsuccess_ll.setVisibility(View.GONE);
        success_ll.setVisibility(View.VISIBLE);
        success_price_txt.setText("¥" + price_ed.getText().toString().trim());
        success_money_txt.setText("¥" + price_ed.getText().toString().trim());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate; without it, EventBus would keep
        // delivering to, and holding, the destroyed activity.
        Log.e("onDestroy: ", "des");
        // 取消注册事件
        EventBus.getDefault().unregister(this);
    }

}
