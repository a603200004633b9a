/*
 * Top-up screen with two modes, picked by the ConstantIntent.INTENT_INT extra. In mode 0, fixed
 * packages load into a banner pager, and the selected page sets the amount and luck_times. In mode
 * 1, the banner is hidden and the amount is typed into rechargeMoney. Setup chains requests: the
 * wallet request stores the usable balance, then the payment-type request fills the list, adding a
 * balance entry in mode 0. Pressing the pay text checks login, amount and payment method, then the
 * order request hands its result to the WeChat or Alipay action. A RechargeEvent opens the success
 * screen and finishes this one.
 */
package com.lc.mengbinhealth.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.adapter.BannerView5Holder;
import com.lc.mengbinhealth.conn.CommonOrderPost;
import com.lc.mengbinhealth.conn.MyMywalletAsyPost;
import com.lc.mengbinhealth.conn.RechargePost;
import com.lc.mengbinhealth.conn.RechargeTypePost;
import com.lc.mengbinhealth.constant.ConstantIntent;
import com.lc.mengbinhealth.deleadapter.RechargetypeAdapter;
import com.lc.mengbinhealth.dialog.RedPocketGzDialog;
import com.lc.mengbinhealth.entity.Info;
import com.lc.mengbinhealth.entity.MyMywalletModle;
import com.lc.mengbinhealth.eventbus.RechargeEvent;
import com.lc.mengbinhealth.pay.ALiPayAction;
import com.lc.mengbinhealth.recycler.item.RechargeTypeItem;
import com.lc.mengbinhealth.utils.MoneyUtils;
import com.lc.mengbinhealth.utils.RecyclerViewUtils;
import com.lc.mengbinhealth.utils.TextUtil;
import com.lc.mengbinhealth.utils.app.DevUtil;
import com.lc.mengbinhealth.view.homebanner.HomeBannerView;
import com.lc.mengbinhealth.view.homebanner.MYHolderCreator;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.recharge_mzbanner)
    HomeBannerView mzBannerView;
    @BindView(R.id.recharge_paymoney)
    TextView paymoney;//金额
    @BindView(R.id.recharge_rec)
    RecyclerView recyclerView;
    @BindView(R.id.recharge_rechargedes)
    TextView mRechargeRechargedes;
    @BindView(R.id.recharge_rechar_img)
    ImageView recharge_rechar_img;

    @BindView(R.id.recharge_layout)
    ConstraintLayout rechargeLayout;
    @BindView(R.id.recharge_money)
    EditText rechargeMoney;
    public RedPocketGzDialog redPocketGzDialog;
    /**
     * Balance from the wallet request, null until that request returns. It is shown only in the
     * mode 0 balance entry.
     */
    private Double usable_money;
    /**
     * Package list from RechargePost. It stays null in mode 1, so the Alipay branch then sends an
     * empty recharge_id.
     */
    private RechargePost.Info currentInfo;
    /**
     * Amount to pay, as text. In mode 0 it comes from the selected package; in mode 1 it is read
     * from the input field on each pay tap.
     */
    public String money;
    public RechargetypeAdapter adapter;
    /**
     * Selected payment method. It stays null until the user taps one or the server marks one with
     * isChoose.
     */
    public RechargeTypeItem typeItem;
    public int luck_times;
    /**
     * Index of the selected banner package, used to look up its recharge_id when paying by Alipay.
     */
    private int positionC;
    private int type;//0:充值红包，1普通充值

    /**
     * Receives events from registration in onCreate until onDestroy. money is parsed as a double
     * to pass the paid amount, e.g. "50" becomes 50.0, together with the selected package's
     * luck_times.
     */
    @Subscribe
    public void rechargeEvent(RechargeEvent event) {
        SuccessActivity.goSuccess2(this, Double.parseDouble(money), 2, luck_times);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_recharge);
        // Registered here, before the layout is ready, so a RechargeEvent is caught for the whole
        // life of the screen.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra, type keeps its default of 0, the package mode.
            type = intent.getIntExtra(ConstantIntent.INTENT_INT, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.account_recharge));
        // Mode 0 hides the manual-amount layout and fetches packages. Mode 1 hides the banner and
        // never calls RechargePost, so currentInfo stays null.
        if (type == 0) {
            rechargeLayout.setVisibility(View.GONE);
            rechargePost.execute();
        } else {
            mzBannerView.setVisibility(View.GONE);
        }

        // Runs in both modes. Its success starts the payment-type request, so the method list is
        // built only after the balance is known.
        mywalletAsyPost.execute(false);
        RecyclerViewUtils.initVertical(context, recyclerView, 10f, R.color.f6, false);
    }

    public RechargePost rechargePost = new RechargePost(new AsyCallBack<RechargePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargePost.Info info) throws Exception {
            currentInfo = info;
            mzBannerView.setPages(info.list1, new MYHolderCreator<BannerView5Holder>() {
                @Override
                public BannerView5Holder createViewHolder() {
                    return new BannerView5Holder();
                }
            }, 5, true, info.list2);
            mzBannerView.setIsCanAutoLoop(false);//设置是否自动播放
            // Preselects the first package. The assignments inside the expression store its amount
            // in money and reset positionC to 0. For example, a first package priced "30" shows
            // 需支付30元.
            paymoney.setText("需支付" + (money = info.list1.get((positionC = 0)).money) + "元");
            luck_times = info.list1.get((positionC = 0)).luck_times;
            mzBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // Each page change moves positionC, money and luck_times to that package. This
                    // keeps the pay text and the later order in step with the banner.
                    paymoney.setText("需支付" + (money = info.list1.get(positionC = position).money) + "元");
                    luck_times = info.list1.get(positionC = position).luck_times;

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    });

    private MyMywalletAsyPost mywalletAsyPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, Object o, MyMywalletModle model) throws Exception {
            super.onSuccess(toast, type, o, model);
            if (model.code == 0) {
                usable_money = Double.parseDouble(model.data.usable_money);
                // Chained here so that usable_money is already set when the payment list is built
                // in mode 0.
                rechargeTypePost.type = "1";
                rechargeTypePost.execute();
            }
        }
    });
    private RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            if (info.code == 0) {
                // Uses the activity's mode, not the callback's type parameter, which shadows it.
                // Only mode 0 offers paying from the balance, added last with type "-1".
                if (RechargeActivity.this.type == 0) {
                    RechargeTypeItem yue = new RechargeTypeItem();
                    yue.name = "梦斌余额";
                    yue.type = "-1";
                    yue.colomn1 = "当前余额 " + String.valueOf(usable_money);
                    info.list.add(yue);
                }
                // The adapter's OnType callback records the tapped item as typeItem and redraws
                // the list.
                recyclerView.setAdapter(adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                    @Override
                    public void type(RechargeTypeItem item) {
                        typeItem = item;
                        Log.e("onClick: ", typeItem.name);
                        adapter.notifyDataSetChanged();
                    }
                }));
                // The last item flagged isChoose becomes the default. If none is flagged, typeItem
                // stays null and a pay tap asks for a method.
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i).isChoose) {
                        typeItem = info.list.get(i);
                    }
                }
            }
        }
    });
    private CommonOrderPost commonOrderPost = new CommonOrderPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // type is the value passed to execute in onClick: 0 for the WeChat branch, 1 for the
            // Alipay branch.
            if (type == 0) {
                // The amount goes through MoneyUtils.getWXPrice first, and the server's order
                // result is passed on as info.result.
                BaseApplication.WXPayAction.pay(
                        getResources().getString(R.string.app_name) + "支付",
                        "recharge|" + BaseApplication.BasePreferences.readUid(), info.result, "" + MoneyUtils.getWXPrice(money + ""));
            } else if (type == 1) {
                // Stays empty in mode 1, where no package list was loaded.
                String recharge_id = "";
                if (currentInfo != null) {
                    recharge_id = currentInfo.list1.get(positionC).recharge_id;
                }
                // Any exception while building or starting the Alipay action is only printed.
                try {

                    new ALiPayAction(RechargeActivity.this, "https://pay-notify.example/v2.0/ali/notifyurl") {
                        @Override
                        protected void onSuccess() {
                            // On Alipay success, the posted RechargeEvent reaches rechargeEvent
                            // above, which opens the success screen and closes this one.
                            setBroad(1);
                            EventBus.getDefault().post(new RechargeEvent());
                        }

                        @Override
                        protected void onEnd() {

                        }
                    }.pay(getResources().getString(R.string.app_name) + "充值", "recharge|" + 1 + "|" + BaseApplication.BasePreferences.readUid() + "|" + recharge_id, info.result, money);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    });

    @OnClick({R.id.recharge_paymoney, R.id.recharge_rechar_img, R.id.recharge_rechargedes})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recharge_paymoney:
                if (type == 1) {
                    // In mode 1 the typed text is reread on every tap, so an emptied field blocks
                    // payment. In mode 0, money already holds the selected package's amount.
                    money = rechargeMoney.getText().toString();
                }
                if (TextUtil.isNull(money)) {
                    DevUtil.toast("请输入金额");
                    return;
                }

                // The callback receives a token once the user is logged in, and the token is given
                // to the order request before it is sent.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        commonOrderPost.refreshToken(token);
                        // Checked inside the login callback, so the login step always comes before
                        // the payment-method prompt.
                        if (typeItem == null) {
                            ToastUtils.showShort("请选择支付方式");
                            return;
                        }
                        // In mode 0, no order is placed until the package list has loaded.
                        if (currentInfo == null && type != 1) {
                            return;
                        }
                        // The method is chosen by its display name. Any other entry, including the
                        // mode 0 balance entry, falls to DevUtil.toastDev.
                        if (typeItem.name.contains("微信")) {
                            commonOrderPost.execute(context, 0);
                        } else if (typeItem.name.contains("支付宝")) {
                            commonOrderPost.execute(context, 1);
                        } else {
                            DevUtil.toastDev();
                        }

                    }
                }, 200);

                break;

            case R.id.recharge_rechar_img:

                // Created on first use and then reused. The image and the description text both
                // open this same dialog.
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.czsm), "储值金额暂不支持提现功能");
                }
                redPocketGzDialog.show();
               break;
            case R.id.recharge_rechargedes:
                if (redPocketGzDialog == null) {
                    redPocketGzDialog = new RedPocketGzDialog(this, getResources().getString(R.string.czsm), "储值金额暂不支持提现功能");
                }
                redPocketGzDialog.show();
                break;
            default:
                break;
        }
    }
}
