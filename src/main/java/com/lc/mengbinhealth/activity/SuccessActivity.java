/*
 * Shows the result screen after an order, a card purchase or a wallet payment, driven entirely by
 * the extras that one of the three static launchers puts in the Intent. onCreate inflates the
 * layout asynchronously, and onAsyLayoutInit runs once the layout is ready. It binds the views and
 * reads money, type, luck_times and is_card, then picks the title, tips and which rows to show,
 * and themes the views through ChangeUtils. The two bottom buttons return to MainActivity and post
 * a MainItem on EventBus carrying the tab index to show.
 */
package com.lc.mengbinhealth.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.lc.mengbinhealth.BaseApplication;
import com.lc.mengbinhealth.R;
import com.lc.mengbinhealth.eventbus.MainItem;
import com.lc.mengbinhealth.utils.ChangeUtils;
import com.lc.mengbinhealth.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state besides the ButterKnife-bound views, which stay null until ButterKnife.bind runs
 * in onAsyLayoutInit.
 */
public class SuccessActivity extends BaseActivity {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_mine)
    TextView tvMine;

    @BindView(R.id.real_price_ll)
    LinearLayout real_price_ll;

    @BindView(R.id.tv)
    TextView tv;

    @BindView(R.id.iv_right)
    ImageView iv_right;

    /**
     * Passes only money and type, so luck_times and is_card read as their default 0. Type 0 or 1
     * then shows the order text, and type 2 shows no lottery row.
     */
    public static void goSuccess(Context context, double money, int type) {
        Intent intent = new Intent(context, SuccessActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * luck_times takes effect only with type 2, where a positive count reveals the lottery row.
     */
    public static void goSuccess2(Context context, double money, int type, int luck_times) {
        Intent intent = new Intent(context, SuccessActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        intent.putExtra("luck_times", luck_times);
        context.startActivity(intent);
    }

    /**
     * is_card matters only for type 0 or 1: the value 1 switches to the card-purchase text and
     * hides real_price_ll, and any other value keeps the order text.
     */
    public static void goSuccess3(Context context, double money, int type, int is_card) {
        Intent intent = new Intent(context, SuccessActivity.class);
        intent.putExtra("money", money);
        intent.putExtra("type", type);
        intent.putExtra("is_card", is_card);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are not available here, so everything that touches them waits for
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_order_pay_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to come first because every bound field is null before it.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xdcg));
        double money = getIntent().getDoubleExtra("money", 0.0);
        int type = getIntent().getIntExtra("type", 0);
        int luck_times = getIntent().getIntExtra("luck_times", 0);
        int is_card = getIntent().getIntExtra("is_card", 0);
        // The double is concatenated as is, so 12.5 shows as ¥12.5 and 10 as ¥10.0, with no
        // rounding or fixed decimals.
        tv_price.setText("¥" + money);
        // Types 0 and 1 behave identically, and type 2 is the wallet payment case. Any other type
        // leaves the title and tips as the layout defines them, while the price and the theming
        // below still apply.
        switch (type) {
            case 0:
                if (is_card == 1) {
                    tvTips.setText("可在[我的]-[我的卡包] 中查看哦~");
                    tvTitle.setText("购卡成功");
                    real_price_ll.setVisibility(View.GONE);
                } else {
                    tvTips.setText("可在[我的]-[订单] 中查看订单哦~");
                    tvTitle.setText("下单成功");
                    real_price_ll.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                if (is_card == 1) {
                    tvTips.setText("可在[我的]-[我的卡包] 中查看哦~");
                    tvTitle.setText("购卡成功");
                    real_price_ll.setVisibility(View.GONE);
                } else {
                    tvTips.setText("可在[我的]-[订单] 中查看订单哦~");
                    tvTitle.setText("下单成功");
                    real_price_ll.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                tvTitle.setText("支付成功");
                tvTips.setText("可在[我的]-[我的钱包] 中查看余额哦~");
                // The lottery row keeps its layout visibility unless at least one chance was
                // passed in. Tapping it opens LotteryActivity.
                if(luck_times>0){
                    rl.setVisibility(View.VISIBLE);
                    Utils.setSpan2(getApplicationContext(),tvTip,"恭喜获得"+luck_times+"次抽奖机会",true, R.color.small_circle_color_yellow,4,6,12, null);
                    rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(context, LotteryActivity.class));
                        }
                    });
                }
                // Only the type 2 case animates the icon, using the dialog-enter animation.
                Animation as = AnimationUtils.loadAnimation(this, R.anim.anim_enter_dialog);
                iv.setAnimation(as);
                as.start();
                break;
        }
        // Theming runs for every type after the switch, so it also covers rows the switch has just
        // made visible.
        ChangeUtils.setstroke(tvHome, ConvertUtils.dp2px(1));
        ChangeUtils.setTextColor(tvHome);
        ChangeUtils.setViewColor(tvMine);
        ChangeUtils.setTextColor(tv);
        ChangeUtils.setTextColor(tv_price);
        ChangeUtils.setStrokeAndBackground(ll, 1);
        ChangeUtils.setImageColor(iv_right);
        // Both buttons call retainActivity with MainActivity before posting and differ only in the
        // MainItem index: 0 here, 4 for tvMine.
        tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainItem mainItem = new MainItem(0);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                EventBus.getDefault().post(mainItem);
            }
        });
        tvMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainItem mainItem = new MainItem(4);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                EventBus.getDefault().post(mainItem);
            }
        });
    }


}
